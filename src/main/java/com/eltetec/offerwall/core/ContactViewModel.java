/*
 * Queues the two contact-form requests through the shared RequestQueue. Each request raises
 * termsChange before it is queued and lowers it in whichever handler runs, before the result is
 * posted. load feeds contactInfoResult. send feeds either sendComplete or sendResult, but never
 * both.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The contact form's requests: what the form offers the user (offer_cs_app.pin) and the inquiry
 * itself (offer_cs_reg.pin). Results are posted, so the callbacks may come from any thread.
 */
public class ContactViewModel extends BaseViewModel {
    private final MutableLiveData<ContactInfo> contactInfoResult = new MutableLiveData<>();
    private final MutableLiveData<ErrorResult> sendResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sendComplete = new MutableLiveData<>();
    private final MutableLiveData<Boolean> termsChange = new MutableLiveData<>();
    private final RequestQueue requestQueue;

    public ContactViewModel(Context context) {
        this.requestQueue = RequestQueueHolder.getRequestQueue(context);
    }

    public LiveData<ContactInfo> getContactInfoResult() {
        return contactInfoResult;
    }

    public LiveData<ErrorResult> getSendResult() {
        return sendResult;
    }

    public LiveData<Boolean> getSendComplete() {
        return sendComplete;
    }

    /** True while a request runs; the host shows its loading dialog. */
    public LiveData<Boolean> getTermsChange() {
        return termsChange;
    }

    public void load(@NonNull final Context context, final UserInfo user) {
        // A null user returns at once with nothing posted, so the loading flag never rises and no
        // result arrives.
        if (user == null) {
            return;
        }
        termsChange.postValue(true);
        requestQueue.add(new ApiRequest(1, baseUrl + offerCsAppPath,
                response -> {
                    termsChange.postValue(false);
                    contactInfoResult.postValue(parseContactInfo(response));
                },
                error -> {
                    termsChange.postValue(false);
                    // A failed request posts null, the same value as an unreadable or non-"S"
                    // answer, so observers cannot tell these cases apart.
                    contactInfoResult.postValue(null);
                }) {
            @Override
            public Map<String, String> getParams() {
                return user.buildBaseParams(context);
            }
        });
    }

    public void send(@NonNull final Context context, final UserInfo user, final LinkInfo request, final String imagePath) {
        termsChange.postValue(true);
        requestQueue.add(new ApiRequest(1, baseUrl + offerCsRegPath,
                response -> {
                    termsChange.postValue(false);
                    onSent(context, response);
                },
                error -> {
                    termsChange.postValue(false);
                    ErrorResult.post(context, 1001, sendResult);
                }) {
            @Override
            public Map<String, String> getParams() {
                // The parameters, including the image file read, are built when the queue asks for
                // them, not when send is called.
                Map<String, String> params = user.buildBaseParams(context);
                // LinkInfo's name and primary key accessors read each other's field.
                params.put("cs_type", request.getPrimaryKey());
                // The appkey parameter is left out completely when getName returns null.
                if (request.getName() != null) {
                    params.put("appkey", request.getName());
                }
                params.put("cs_name", request.getUrl());
                params.put("cs_phone", request.getDescription());
                params.put("cs_email", request.getCategory());
                params.put("cs_content", request.getImageUrl());
                // The image goes as Base64 text. A null path or an unreadable file just omits
                // cs_img, and the inquiry is still sent.
                String image = readImage(imagePath);
                if (image != null) {
                    params.put("cs_img", image);
                }
                return params;
            }
        });
    }

    private void onSent(Context context, String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Only status "S" counts as success. Anything else is posted as error 1008 with the
            // server's msg, or an empty string when msg is absent.
            if ("S".equals(json.optString("status"))) {
                sendComplete.postValue(true);
            } else {
                sendResult.postValue(new ErrorResult(1008, json.optString("msg")));
            }
        } catch (JSONException e) {
            ErrorResult.post(context, 1002, sendResult);
        }
    }

    /** A failed or unreadable answer gives null, which the form treats as empty info. */
    private static ContactInfo parseContactInfo(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A status other than "S", including a missing status, gives null.
            if (!"S".equals(json.optString("status"))) {
                return null;
            }
            ContactInfo info = new ContactInfo();
            // The flag defaults to "Y", so a missing cs_flag keeps the form valid.
            info.setValid(!"N".equals(json.optString("cs_flag", "Y")));
            // With a null fallback, a missing agree_text or agree_url leaves the field null, and
            // hasAd then reports false.
            info.setAdText(json.optString("agree_text", null));
            info.setLinkUrl(json.optString("agree_url", null));
            JSONArray items = json.optJSONArray("item_list");
            // An empty array is treated like a missing one, so adOptions is never set to an empty
            // list.
            if (items != null && items.length() > 0) {
                List<ContactItem> options = new ArrayList<>();
                for (int i = 0; i < items.length(); i++) {
                    // An element that is not an object throws JSONException, and the whole parse
                    // returns null.
                    JSONObject item = items.getJSONObject(i);
                    // app_nm serves as both the row label and the ad title. For example,
                    // {"app_nm":"Quiz","appkey":"k1"} becomes the row "Quiz" with AdInfo("k1",
                    // "Quiz").
                    String title = item.optString("app_nm");
                    options.add(new ContactItem(title, new AdInfo(item.optString("appkey"), title)));
                }
                info.setAdOptions(options);
            }
            return info;
        } catch (JSONException e) {
            return null;
        }
    }

    private static String readImage(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        // The buffer is sized from the file length. A missing file opens with an IOException, so
        // the method returns null.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            // read may return fewer bytes than asked, so the loop continues until the buffer is
            // full or the stream ends.
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            // NO_WRAP keeps line breaks out of the encoded text, so it goes as one form value.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }
}
