/*
 * Packs many small, unrelated jobs into one Runnable. The type fixed at construction picks a
 * branch of run, and each branch casts payload and target to the types it needs, so a wrong
 * pairing only fails with ClassCastException when run is called. Branches cover reference-queue
 * cleanup, completing task sources, releasing a shared model session, IPC binding and timeouts,
 * sign-in results, observer delivery, image-load dispatch, screenshot upload and WebView socket
 * setup. Type 28 turns the object into a SequentialExecutor worker: drainQueue polls runnables
 * under the queue lock, keeps the one in progress in payload, and toString reports it.
 */
package app.database;

import render.TaskExecutor;

import app.slider.SliderTask;

import app.result.ResultDispatcher;
import app.result.ResultEvent;
import app.result.ResultUtils;

import app.record.ResultRecord;

import app.signin.AccountTask;
import app.signin.AuthConnection;
import app.signin.ConnectionEntry;
import app.signin.SettingsApplier;
import app.signin.SignInCoordinator;

import app.util.AccountAccessor;
import app.util.AccountAccessorProxy;
import app.util.Constants;
import app.util.Preconditions;

import app.bridge.NotificationQueue;
import app.bridge.NotificationWrapper;
import app.bridge.ObservableSource;
import app.bridge.ObserverEntry;
import app.bridge.ObserverHolder;
import app.bridge.TypedWrapper;

import app.notify.Notification;

import app.registry.ListenerEntry;
import app.registry.ListenerRegistry;

import app.assurance.AssuranceSession;
import app.assurance.ChromeClient;
import app.assurance.JsBridge;
import app.assurance.SocketSession;
import app.assurance.WebClient;
import app.assurance.WebSocketChannel;

import app.model.LabelCache;
import app.model.ModelCache;

import app.support2.EventType;
import app.support2.ModelEventData;
import app.support2.ModelHandle;
import app.support2.ModelType;

import app.core.ContextHolder;
import app.core.ErrorReporter;

import app.metrics.MetricsEvent;
import app.stats.MetricsBuilder;

import app.vision.ModelFactory;
import app.vision.ModelSession;

import app.lifecycle.ImageLoaderTask;
import app.lifecycle.ModelCloseRunnable;

import app.chain.RunnableChain;
import app.collect.CollectionManager;
import app.event.Event;
import app.publish.Publisher;
import app.store.StoreWriter;
import app.font.FontHolder;
import app.report.ReportPayload;
import app.listener.ListenerTask;
import app.transfer.UploadTask;
import app.task.PushLogger;
import app.callback.ResponseJsonParser;
import app.binder.MessengerProxy;
import app.ipc.MessengerClient;
import app.ipc.PendingRequest;
import app.ipc.RequestRunnable;
import app.compat.ActivityRecreator;
import app.compat.RecreatorCallbacks;
import app.client.ConnectionClient;
import app.policy.PolicyTask;
import app.context.EmptyContext;
import app.dispatch.SequentialExecutor;
import app.dispatch.WorkerState;
import app.tasks.TaskCompletionSource;

import ad.click.LoggerSettings;

import com.zenvitec.universalimageloader.universalimageloader.cache.disc.DiskCache;
import com.zenvitec.universalimageloader.universalimageloader.core.download.ImageDownloader;
import com.google.android.gms.cloudmessaging.zzq;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.google.mlkit.common.MlKitException;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class TaskRunner implements Runnable
{
    /**
     * Selects the branch used by both run and toString; it is final, so one object always performs
     * the same job.
     */
    public final int type;
    /**
     * Not final because branches 8 and 28 overwrite it with the runnable about to run. The type 28
     * constructor leaves it null until a task is polled.
     */
    public Object payload;
    public final Object target;

    public TaskRunner(int type, Object payload, Object target)
    {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    // Same as the three-argument form, with target and payload given in swapped order.
    public TaskRunner(int type, Object target, Object payload, boolean targetFirst)
    {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a queue worker for the executor. payload starts null, so until a task is taken
     * toString reports the executor's state.
     */
    public TaskRunner(SequentialExecutor executor)
    {
        this.type = 28;
        this.target = executor;
    }

    @Override
    public void run()
    {
        AccountAccessor accessor;
        ConnectionResult result;
        switch (type)
        {
            // Waits for phantom references to become enqueued and removes each from its pending
            // set. The loop keeps going while the target set is non-empty. An interrupt during the
            // wait is swallowed and the wait starts again.
            case 0:
                ReferenceQueue queue = (ReferenceQueue) payload;
                for (; ; )
                {
                    while (!((Set) target).isEmpty())
                    {
                        try
                        {
                            // remove blocks until a reference is enqueued, so this thread sleeps
                            // for as long as the set still holds entries.
                            CleanupReference reference = (CleanupReference) queue.remove();
                            if (!reference.pending.remove(reference)) continue; // cleanup reference wasn't present
                            reference.clear();
                            // getClass only forces a NullPointerException if noOp is null; the
                            // runnable is not run here.
                            reference.noOp.getClass();
                        }
                        catch (InterruptedException ignored)
                        {
                        }
                    }
                    return;
                }
            // Runs the callable on the current thread and completes the task source. An
            // MlKitException is passed through as it is. Any other Exception is wrapped in an
            // MlKitException with the same message CallableTask uses. A normal return becomes the
            // result. Throwables that are not Exceptions are not caught and leave the source
            // incomplete.
            case 1:
                Callable callable = (Callable) payload;
                TaskCompletionSource resultSource = (TaskCompletionSource) target;
                Object value;
                try
                {
                    value = callable.call();
                }
                catch (MlKitException e)
                {
                    resultSource.setException(e);
                    return;
                }
                catch (Exception e)
                {
                    resultSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", e));
                    return;
                }
                resultSource.setResult(value);
                return;
            // Releases one reference to the shared model session; decrementAndGet gives each
            // concurrent release its own count. Only the release that reaches zero unloads the
            // engine, posts a close event and clears inUse. Example: a count of 2 drops to 1 and
            // the engine stays loaded; a later release drops 1 to 0 and frees it.
            case 2:
                ModelSession modelSession = (ModelSession) payload;
                TaskCompletionSource completionSource = (TaskCompletionSource) target;
                int ref = ((AtomicInteger) modelSession.refCount).decrementAndGet();
                // A negative count means more releases than acquisitions, so checkState throws
                // instead of letting the count drift below zero.
                Preconditions.checkState(ref >= 0);
                if (ref == 0)
                {
                    synchronized (modelSession)
                    {
                        modelSession.engine.release();
                        ModelSession.closed = true;
                        ModelHandle handle = modelSession.handle;
                        MetricsEvent event = new MetricsEvent(0);
                        // The event records whether the engine was loaded as thick, using the flag
                        // CallableTask set when it loaded the session.
                        event.type = modelSession.thick ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
                        MetricsBuilder builder = new MetricsBuilder(10);
                        builder.options = ModelFactory.convert(modelSession.options);
                        event.data = new ModelEventData(builder);
                        SliderTask listener = new SliderTask(event, 0);
                        // The close event goes through the main-thread executor, so it runs on
                        // ScanStatusCallback's handler instead of this worker.
                        MainThreadExecutor.INSTANCE.execute(new ModelCloseRunnable(handle, listener, EventType.ON_DEVICE_BARCODE_CLOSE,
                                handle.getName(), 3));
                    }
                    // Set outside the session lock. CallableTask reads this flag to decide whether
                    // to load the engine again.
                    modelSession.inUse.set(false);
                }
                // Both caches are cleared and the source is completed with null on every release,
                // not only on the last one.
                ModelCache.entries.clear();
                LabelCache.entries.clear();
                completionSource.setResult(null);
                return;
            // Records the current thread as the executor's runner while the wrapped runnable runs.
            // checkState fails if a thread is already recorded, so two runs cannot overlap on one
            // executor.
            case 3:
                Runnable doNotShutdown = (Runnable) target;
                TaskExecutor executor = (TaskExecutor) payload;
                Preconditions.checkState(((AtomicReference) executor.runningThread).getAndSet(Thread.currentThread()) == null);
                try
                {
                    doNotShutdown.run();
                }
                catch (Throwable e)
                {
                    // On any throwable the runner slot is still cleared and finishRun called. A
                    // failure there is attached to the original as suppressed, and the original is
                    // rethrown.
                    try
                    {
                        ((AtomicReference) executor.runningThread).set(null);
                        executor.finishRun();
                    }
                    catch (Throwable suppressed)
                    {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                ((AtomicReference) executor.runningThread).set(null);
                // Normal path with the same cleanup order as the failure path: the slot is cleared
                // before finishRun.
                executor.finishRun();
                return;
            // Cases 4 and 5 both forward to a dispatcher, but with the roles swapped: here the
            // dispatcher is the target, in case 5 it is the payload.
            case 4:
                ((ResultDispatcher) target).dispatch((ResultEvent) payload);
                return;
            case 5:
                ((ResultDispatcher) payload).dispatch((ResultRecord) target);
                return;
            // Handles a service binding under the client's lock. A null binder, or a
            // RemoteException while building the proxy, calls failAll with code 0 and a message.
            // Otherwise the proxy is stored, state becomes 2, and a RequestRunnable with argument
            // 1 is handed to the client's scheduled executor.
            case 6:
                MessengerClient client = (MessengerClient) payload;
                IBinder service = (IBinder) target;
                synchronized (client)
                {
                    if (service == null)
                    {
                        client.failAll(0, "Null service connection");
                        return;
                    }
                    try
                    {
                        client.binder = new MessengerProxy(service);
                    }
                    catch (RemoteException e)
                    {
                        client.failAll(0, e.getMessage());
                        return;
                    }
                    client.state = 2;
                    ((ScheduledExecutorService) client.executorHolder.executor).execute(new RequestRunnable(client, 1));
                    return;
                }
            // Timeout for one request. The request is removed, failed with a timeout error and the
            // queue processed again only if its id is still pending. A request that has already
            // left the map makes this branch do nothing.
            case 7:
                MessengerClient messengerClient = (MessengerClient) payload;
                int requestId = ((PendingRequest) target).requestId;
                synchronized (messengerClient)
                {
                    PendingRequest pendingRequest = (PendingRequest) messengerClient.pendingRequests.get(requestId);
                    if (pendingRequest != null)
                    {
                        Log.w("MessengerIpcClient", new StringBuilder(31).append("Timing out request: ").append(requestId).toString());
                        messengerClient.pendingRequests.remove(requestId);
                        pendingRequest.fail(new zzq("Timed out waiting for response", null));
                        messengerClient.processQueue();
                    }
                    return;
                }
            // Runs the payload runnable, then repeatedly pulls the chain's next runnable into
            // payload and runs it on this thread. A throwing runnable is logged and does not stop
            // the chain. After 16 runs the loop reschedules this same object through the chain's
            // scheduler. Example: at i = 15 the sixteenth runnable has run, payload holds the
            // seventeenth, and i + 1 = 16 fails the test, so scheduling takes over.
            case 8:
                RunnableChain chain = (RunnableChain) target;
                for (int i = 0; ; i++)
                {
                    try
                    {
                        ((Runnable) payload).run();
                    }
                    catch (Throwable e)
                    {
                        ResultUtils.logError(EmptyContext.instance, e);
                    }
                    Runnable nextTask = chain.nextRunnable();
                    if (nextTask == null)
                    {
                        return;
                    }
                    payload = nextTask;
                    if (i + 1 < 16)
                    {
                        continue;
                    }
                    // getClass forces a NullPointerException if the chain has no scheduler, before
                    // schedule is attempted.
                    chain.scheduler.getClass();
                    chain.scheduler.schedule(chain, this);
                    return;
                }
            // Applies a connection result to the entry registered under clientId; if no entry is
            // registered, the result is dropped. When the result's b field is zero, connected is
            // set. The client then connects either with the stored accessor and scopes, or with a
            // null accessor if it is not yet connected. A SecurityException on that path
            // disconnects and reports a result built from 10. Any other b value goes straight to
            // onFailure.
            case 9:
                AuthConnection apiClient = (AuthConnection) target;
                ConnectionEntry entry = (ConnectionEntry) apiClient.manager.connections.get(apiClient.clientId);
                if (entry == null)
                {
                    return;
                }
                result = (ConnectionResult) payload;
                if (result.b == 0)
                {
                    apiClient.connected = true;
                    ConnectionClient connectionClient = apiClient.client;
                    if (connectionClient.isConnected())
                    {
                        if (!apiClient.connected || (accessor = apiClient.accessor) == null)
                        {
                            return;
                        }
                        connectionClient.connect(accessor, apiClient.scopes);
                        return;
                    }
                    try
                    {
                        connectionClient.connect(null, connectionClient.getVersion());
                        return;
                    }
                    catch (SecurityException e)
                    {
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                        connectionClient.disconnect("Failed to get service from broker.");
                        entry.onFailure(new ConnectionResult(10), null);
                        return;
                    }
                }
                entry.onFailure(result, null);
                return;
            // Applies the account task's settings only when they are present; a null settings
            // object is skipped without any call.
            case 10:
                SettingsApplier applier = (SettingsApplier) target;
                AccountTask settings = (AccountTask) payload;
                LoggerSettings inner = (LoggerSettings) settings.settings;
                if (inner == null)
                {
                    return;
                }
                applier.apply(inner);
                return;
            // Handles a sign-in response. With a zero b in its result, the nested response must be
            // non-null, and a nonzero b there fails the connection. Otherwise an accessor is taken
            // from the binder and stored together with the coordinator's scopes, connecting at
            // once if the connection is already marked connected. A missing accessor or missing
            // scopes fails the connection with a result built from 4. Every path that returns
            // normally completes the coordinator's flow exactly once.
            case 11:
                zak signInResponse = (zak) payload;
                ConnectionResult result2 = signInResponse.b;
                SignInCoordinator coordinator = (SignInCoordinator) target;
                if (result2.b == 0)
                {
                    zav resolveResponse = signInResponse.c;
                    Preconditions.checkNotNull(resolveResponse);
                    ConnectionResult result3 = resolveResponse.c;
                    if (result3.b != 0)
                    {
                        String valueOf = String.valueOf(result3);

                        Exception e = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), e);
                        coordinator.connection.fail(result3);
                        coordinator.flow.complete();
                        return;
                    }
                    AuthConnection connection = coordinator.connection;
                    accessor = null;
                    IBinder binder = resolveResponse.b;
                    if (binder != null)
                    {
                        int i = Constants.VERSION;
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        // queryLocalInterface returns the same-process implementation when there
                        // is one; otherwise calls go through a proxy wrapped around the binder.
                        accessor = queryLocalInterface instanceof AccountAccessor ? (AccountAccessor) queryLocalInterface : new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                    }
                    // getClass forces a NullPointerException if the coordinator has no connection.
                    connection.getClass();
                    Set set;
                    if (accessor != null && (set = coordinator.scopes) != null)
                    {
                        connection.accessor = accessor;
                        connection.scopes = set;
                        if (connection.connected)
                        {
                            connection.client.connect(accessor, set);
                        }
                    } else
                    {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connection.fail(new ConnectionResult(4));
                    }
                } else
                {
                    coordinator.connection.fail(result2);
                }
                coordinator.flow.complete();
                return;
            case 12:
                ((RecreatorCallbacks) payload).activity = target;
                return;
            // Detaches the callbacks from the application so they stop receiving activity
            // lifecycle events.
            case 13:
                ((Application) payload).unregisterActivityLifecycleCallbacks((RecreatorCallbacks) target);
                return;
            // Stops the payload activity through reflection. It prefers the method that takes a
            // reason string and uses performStop when that method is null. A plain
            // RuntimeException whose message starts with the checked prefix is rethrown, and other
            // RuntimeExceptions are swallowed. Any other throwable, including
            // InvocationTargetException, is logged.
            case 14:
                try
                {
                    Method method = ActivityRecreator.performStopWithReason;
                    if (method != null)
                    {

                        method.invoke(payload, target, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    ActivityRecreator.performStop.invoke(payload, target, Boolean.FALSE);
                    return;
                }
                catch (RuntimeException e)
                {
                    // The exact-class check means subclasses of RuntimeException are swallowed
                    // even when their message carries the same prefix.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop"))
                    {
                        throw e;
                    }
                    return;
                }
                catch (Throwable t)
                {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                    return;
                }
            // Removes the collection from the manager's entries under the manager's lock.
            // notifyChanged is then called after the lock is released, using the manager's current
            // flag.
            case 15:
                synchronized ((CollectionManager) target)
                {
                    ((CollectionManager) target).entries.remove((Collection) payload);
                }
                CollectionManager collectionManager = (CollectionManager) target;
                collectionManager.notifyChanged((Collection) payload, collectionManager.flag);
                return;
            case 16:
                Event event2 = (Event) payload;
                ((Publisher) target).publish(event2);
                return;
            // Delivers the error to the observer. The disposable is disposed in finally, so
            // disposal happens even if onError throws.
            case 17:
                ObserverHolder holder = (ObserverHolder) target;
                try
                {
                    holder.observer.onError((Throwable) payload);
                }
                finally
                {
                    holder.disposable.dispose();
                }
                return;
            case 18:
                ObserverHolder holder2 = (ObserverHolder) target;
                holder2.observer.onNext(payload);
                return;
            case 19:
                ((ObservableSource) target).source.subscribe((ObserverEntry) payload);
                return;
            // Queues the notification, wrapped with a false flag. The queue is drained only when
            // it reports ready; otherwise the wrapper stays queued.
            case 20:
                NotificationQueue notificationQueue = (NotificationQueue) target;
                NotificationWrapper wrapper = new NotificationWrapper((Notification) payload, false);
                notificationQueue.queue.offer(wrapper);

                if (notificationQueue.isReady())
                {
                    notificationQueue.drain();
                }
                return;
            // Chooses the executor for an image load. If the disk cache holds an existing file for
            // the load info's i field, or that URI's scheme is assets, file or drawable, the cpu
            // executor is used; otherwise the task executor is. prepare runs first in both cases.
            case 21:
                ImageLoaderTask imageLoaderTask = (ImageLoaderTask) target;
                DiskCache diskCache = imageLoaderTask.engine.diskCache;
                com.zenvitec.universalimageloader.universalimageloader.core.a_2 loadInfo = (com.zenvitec.universalimageloader.universalimageloader.core.a_2) payload;
                File file = diskCache.get(loadInfo.i);
                boolean isImageOnFileSystem = file != null && file.exists();
                if (!isImageOnFileSystem)
                {
                    ImageDownloader.Scheme scheme = ImageDownloader.Scheme.ofUri(loadInfo.i);
                    isImageOnFileSystem = scheme == ImageDownloader.Scheme.ASSETS || scheme == ImageDownloader.Scheme.FILE || scheme == ImageDownloader.Scheme.DRAWABLE;
                }
                imageLoaderTask.prepare();
                if (isImageOnFileSystem)
                {
                    imageLoaderTask.cpuExecutor.execute(loadInfo);
                    return;
                } else
                {
                    imageLoaderTask.taskExecutor.execute(loadInfo);
                    return;
                }
            // Flags the entry as removed before dropping it from the registry's listeners, so
            // anything still holding the entry can read the flag.
            case 22:
                ListenerEntry entry2 = (ListenerEntry) payload;
                entry2.removed = true;
                ((ListenerRegistry) target).listeners.remove((ListenerEntry) payload);
                return;
            // Applies the typeface only if the report payload still has an owner; a null owner
            // skips the call.
            case 23:

                FontHolder fontHolder = (FontHolder) ((ReportPayload) payload).owner;
                if (fontHolder != null)
                {
                    fontHolder.applyTypeface((Typeface) target);
                }
                return;
            case 24:
                StoreWriter storeWriter = (StoreWriter) payload;
                storeWriter.write(target);
                return;
            // Captures the payload activity's root view through its drawing cache and compresses
            // it as a JPEG at quality 100. The bytes are uploaded on a new thread only when the
            // assurance session has a socket. Otherwise a log line or an error report records why
            // nothing was sent.
            case 25:
                AssuranceSession assuranceSession;
                SocketSession socketSession;
                Activity currentActivity = (Activity) payload;
                View view = currentActivity.getWindow().getDecorView().getRootView();
                view.setDrawingCacheEnabled(true);
                // createBitmap copies the cached bitmap; this matters because turning the drawing
                // cache off on the next line can release the cached one.
                Bitmap bitmap = Bitmap.createBitmap((Bitmap) view.getDrawingCache());
                view.setDrawingCacheEnabled(false);

                TypedWrapper typedWrapper = (TypedWrapper) target;
                ByteArrayOutputStream blob = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, blob);
                assuranceSession = (AssuranceSession) typedWrapper.target;
                if (assuranceSession.socket == null) {
                    PushLogger.log("Assurance", "AssurancePluginScreenshot", "Unable to send screenshot, Assurance session instance unavailable");
                } else {
                    byte[] blobData = blob.toByteArray();
                    socketSession = assuranceSession.socket;
                    ReportPayload reportPayload = new ReportPayload(14, assuranceSession);
                    if (blobData == null) {
                        ErrorReporter.report(reportPayload, "Sending Blob failed, blobData is null");
                    } else if (socketSession == null) {
                        ErrorReporter.report(reportPayload, "Unable to upload blob, assurance session instance unavailable");
                        ErrorReporter.report(reportPayload, "Unable to upload blob, assurance session instance unavailable");
                    } else {
                        // The upload runs on its own thread, so this branch returns without
                        // waiting for the socket.
                        new Thread(new UploadTask(socketSession, blobData, reportPayload, 3)).start();
                    }
                }
                return;
            // Makes sure the channel has a WebView before waiting for JavaScript. When none
            // exists, a type 27 task is posted and this thread blocks on loadSemaphore and then on
            // jsSemaphore. An interrupt while waiting is logged and execution continues. In every
            // case a ListenerTask wrapping this object is then posted to the handler.
            case 26:
                WebSocketChannel webSocketChannel = (WebSocketChannel) target;
                try
                {
                    if (webSocketChannel.webView == null)
                    {
                        // the WebView is set up on the handler's thread
                        TaskRunner task = new TaskRunner(27, webSocketChannel, new WeakReference(webSocketChannel), false);
                        webSocketChannel.handler.post(task);
                        // If this branch ran on the handler's own thread, the posted type 27 task
                        // could not run while the thread is blocked here.
                        webSocketChannel.loadSemaphore.acquire();
                    }
                    webSocketChannel.jsSemaphore.acquire();
                }
                catch (InterruptedException e)
                {
                    PushLogger.log("Assurance", "AssuranceWebViewSocket", ResponseJsonParser.join("Socket unable to wait for JS semaphore: ", e.getLocalizedMessage()));
                }
                Runnable listenerTask = new ListenerTask(15, this);
                webSocketChannel.handler.post(listenerTask);
                return;
            // Configures the WebView on the handler thread. An empty weak reference only writes a
            // log line. A WebView already on the target is reused; otherwise one is created from
            // the app context. JavaScript is enabled while content and file access are off. Web
            // and chrome clients and a bridge named nativeCode are attached, and a bundled asset
            // page is loaded. Any exception is logged, not thrown.
            case 27:
                WebSocketChannel webSocketChannel2 = (WebSocketChannel) target;
                WebView webView;
                try
                {
                    WebSocketChannel currentInstance = (WebSocketChannel) ((WeakReference) payload).get();
                    if (currentInstance == null)
                    {
                        PushLogger.log("Assurance", "AssuranceWebViewSocket", "Current Socket is null");
                    } else
                    {
                        ClassLoader classLoader = WebSocketChannel.class.getClassLoader();
                        if (classLoader == null)
                        {
                            PushLogger.log("Assurance", "AssuranceWebViewSocket", "Socket unable to get class loader.");
                        } else
                        {
                            webView = webSocketChannel2.webView;
                            // The existing WebView is read from the strongly held target but
                            // stored on the instance from the weak reference; case 26 passes the
                            // same channel for both.
                            currentInstance.webView = webView != null ? webView : new WebView(ContextHolder.getContext());
                            WebSettings webSettings = currentInstance.webView.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            webSettings.setAllowContentAccess(false);
                            webSettings.setAllowFileAccess(false);
                            currentInstance.webView.setWebViewClient(new WebClient(webSocketChannel2));
                            currentInstance.webView.setWebChromeClient(new ChromeClient());
                            currentInstance.webView.addJavascriptInterface(new JsBridge(webSocketChannel2, currentInstance), "nativeCode");
                            currentInstance.webView.loadUrl("file:///android_asset/WebviewSocket.html");
                        }
                    }
                }
                catch (Exception e)
                {
                    PushLogger.log("Assurance", "AssuranceWebViewSocket", "Unexpected exception while initializing webview: " + e.getLocalizedMessage());
                }
                return;
            case 28:
                runOrReset();
                return;
            // Any other type runs the payload for a policy task. With strictMode set, the thread
            // policy is first replaced with one that ends the process on network access, and it is
            // not restored afterwards. Any throwable from the runnable is caught, and logged only
            // when the tag is loggable at level 6, so the calling thread survives.
            default:
                PolicyTask policyTask = (PolicyTask) target;
                if (policyTask.strictMode)
                {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                Runnable runnable = (Runnable) payload;
                try
                {
                    runnable.run();
                }
                catch (Throwable t)
                {
                    // getClass forces a NullPointerException if the policy task has no owner,
                    // before logging.
                    policyTask.owner.getClass();
                    if (Log.isLoggable("GlideExecutor", 6))
                    {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                    }
                }
        }
    }

    /**
     * Runs drainQueue. If an Error escapes, the executor is set back to IDLE under the queue lock
     * before rethrowing, so later workers are not turned away by a stale RUNNING state.
     * RuntimeExceptions from tasks never reach here, because drainQueue logs them.
     */
    private void runOrReset()
    {
        try
        {
            drainQueue();
        }
        catch (Error e)
        {
            synchronized (((SequentialExecutor) target).queue)
            {
                ((SequentialExecutor) target).state = WorkerState.IDLE;
            }
            throw e;
        }
    }

    /**
     * Worker loop for a SequentialExecutor. On the first pass, under the queue lock, it returns at
     * once if another worker is RUNNING; otherwise it claims the queue, increments runCount and
     * sets RUNNING. Each pass polls one runnable under the lock and runs it outside the lock, so
     * producers are not blocked. An empty poll sets IDLE inside that same locked block, so state
     * and queue change together.
     */
    public void drainQueue()
    {
        boolean hasSetRunning = false;
        // Collects any interrupt seen across all passes so that it can be restored once the loop
        // ends.
        boolean interruptedDuringTask = false;
        try
        {
            while (true)
            {
                synchronized (((SequentialExecutor) target).queue)
                {
                    if (!hasSetRunning)
                    {
                        // Another worker is already draining the queue.
                        if (((SequentialExecutor) target).state == WorkerState.RUNNING)
                        {
                            return;
                        }
                        ((SequentialExecutor) target).runCount++;
                        ((SequentialExecutor) target).state = WorkerState.RUNNING;
                        hasSetRunning = true;
                    }
                    // If we have work, do it. Otherwise, we're done.
                    payload = ((SequentialExecutor) target).queue.poll();
                    if (payload == null)
                    {
                        ((SequentialExecutor) target).state = WorkerState.IDLE;
                        return;
                    }
                }
                // Thread.interrupted clears the flag, so an interrupt left by one task does not
                // leak into the next. The OR keeps the fact for the final restore.
                interruptedDuringTask |= Thread.interrupted();
                try
                {
                    ((Runnable) payload).run();
                }
                catch (RuntimeException e)
                {
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) payload, e);
                }
                finally
                {
                    // Clearing payload after each task drops the reference to the finished
                    // runnable and lets toString go back to reporting the executor state.
                    payload = null;
                }
            }
        }
        finally
        {
            // Restore the interrupt flag cleared while draining the queue.
            if (interruptedDuringTask)
            {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * For a queue worker, reports the runnable currently running if there is one, otherwise the
     * executor's state. Every other type uses Object's default form.
     */
    @Override
    public String toString()
    {
        switch (type)
        {
            default:
                return super.toString();
            case 28:
                Runnable currentlyRunning = (Runnable)payload;
                return ((currentlyRunning != null) ?
                        "SequentialExecutorWorker{running=" + currentlyRunning + "}"
                        : ("SequentialExecutorWorker{state=" + ((SequentialExecutor) target).state + "}"));
        }
    }

}
