/*
 * Relays ad close requests to registered listeners over the shared RxBus: each registration
 * subscribes to AdCloseRequestEvent, sendAdCloseRequest publishes one, and every listener
 * subscribed at that moment gets onCloseRequested. Each Disposable is kept in a static map keyed
 * by listener, so unregistering with the same listener object stops its calls.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial;

import io.reactivex.disposables.Disposable;

import events.AdCloseRequestEvent;

import com.zenvitec.lib.rxbus.RxBus;

import java.util.HashMap;

public class BuzzInterstitialEventManager {
    public static final HashMap<BuzzInterstitialCloseEventListener, Disposable> closeListenerSubscriptions = new HashMap<>();

    public static void registerInterstitialCloseEventListener(BuzzInterstitialCloseEventListener closeEventListener) {
        // Errors from the stream go to the empty handler below and are dropped.
        Disposable disposable = RxBus.INSTANCE.register(AdCloseRequestEvent.class).subscribe(aVoid -> {
            if (closeEventListener != null) {
                closeEventListener.onCloseRequested();
            }
        }, throwable -> {
        });

        closeListenerSubscriptions.put(closeEventListener, disposable);
    }

    public static void unregisterInterstitialCloseEventListener(BuzzInterstitialCloseEventListener closeEventListener) {
        if (closeListenerSubscriptions.containsKey(closeEventListener)) {
            closeListenerSubscriptions.get(closeEventListener).dispose();
            closeListenerSubscriptions.remove(closeEventListener);
        }
    }

    public static void sendAdCloseRequest() {
        RxBus.INSTANCE.publish(new AdCloseRequestEvent());
    }
}
