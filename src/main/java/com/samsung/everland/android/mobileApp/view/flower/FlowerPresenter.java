/*
 * Searches for a flower from a photo by posting it as a multipart form to
 * Constants.URL_FLOWER_SEARCH. requestAnalysis runs the blocking search on an IO thread and always
 * answers once through FlowerListener on the main thread. On success it passes the first match's
 * link; otherwise it passes the service's status and message, or -1 with the system error text
 * when the call or parsing fails.
 */
package com.samsung.everland.android.mobileApp.view.flower;

import android.content.Context;

import com.google.gson.Gson;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.outlink.Flower;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.util.LogUtil;
import com.samsung.everland.android.mobileApp.view.flower.listener.FlowerListener;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the photo of the flower screen to the flower search service (Constants.URL_FLOWER_SEARCH)
 * and hands the page of the best match, or the service's message, to the screen.
 */
public class FlowerPresenter {
    private final Context context;
    private final FlowerListener listener;

    public FlowerPresenter(Context context, FlowerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void requestAnalysis(File imageFile) {
        Flower.SearchSend send = Flower.newInstance().getSearchSend();
        // Only the image file is set here; image_url and ref go out as the SearchSend already
        // holds them.
        send.setImage_data(imageFile);
        Observable.fromCallable(() -> search(send))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recv -> {
                    // Success needs status 200 and at least one result; only the first result's
                    // link is passed on.
                    if (recv.getStatus() == 200 && recv.getResult() != null && !recv.getResult().isEmpty()) {
                        listener.onResult(true, recv.getStatus(), recv.getResult().get(0).getLink_url());
                    } else {
                        listener.onResult(false, recv.getStatus(), recv.getMessage());
                    }
                }, e -> {
                    // Any exception lands here (network, a missing body or parsing), always
                    // reported with code -1 and the system error message.
                    LogUtil.e("igl", e.toString());
                    listener.onResult(false, -1, context.getString(R.string.error_msg_sys));
                });
    }

    private Flower.SearchRecv search(Flower.SearchSend send) throws Exception {
        // Three form parts: image_url and ref as text, and the photo as image/jpeg under its file
        // name.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image_url", send.getImage_url())
                .addFormDataPart("ref", send.getRef())
                .addFormDataPart("image_data", send.getImage_data().getName(),
                        RequestBody.create(MediaType.parse("image/jpeg"), send.getImage_data()))
                .build();
        Request request = new Request.Builder().url(Constants.URL_FLOWER_SEARCH).post(body).build();
        // Try-with-resources closes the response after the body is read; a new OkHttpClient is
        // built for each search.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), Flower.SearchRecv.class);
        }
    }
}
