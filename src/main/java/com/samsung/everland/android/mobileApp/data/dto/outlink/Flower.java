/*
 * Flower is a holder with a private constructor that creates request and response objects for a
 * flower image search. SearchSend holds what is sent: an image URL, an image file and a ref
 * string. SearchRecv holds what comes back, including a list of FlowerResult entries. Both are
 * inner (non-static) classes, so each one needs an enclosing Flower. The usual order is
 * newInstance first, then getSearchSend or getSearchRecv on that instance.
 */
package com.samsung.everland.android.mobileApp.data.dto.outlink;

import java.io.File;
import java.util.List;

public class Flower {
    /**
     * Because the constructor is private, code outside this class can get a Flower only through
     * newInstance.
     */
    private Flower() { }

    public static Flower newInstance() {
        return new Flower();
    }

    /**
     * SearchSend starts with empty strings and a null file rather than null strings, so
     * getImage_url and getRef return "" until they are set.
     */
    public class SearchSend {
        private String image_url = "";
        private File image_data = null;
        private String ref = "";

        public File getImage_data() {
            return image_data;
        }

        public void setImage_data(File image_data) {
            this.image_data = image_data;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getRef() {
            return ref;
        }

        public void setRef(String ref) {
            this.ref = ref;
        }
    }

    /**
     * SearchRecv fields are never initialised here: the strings and result stay null and status
     * stays 0 until their setters are called.
     */
    public class SearchRecv {
        private String created;
        private String image_url;
        private String message;
        private String model_name;
        private String proc_secs;  // 초단위
        private String request_id;
        /**
         * Result stays null until setResult is called, so callers must check for null before they
         * iterate over it.
         */
        private List<FlowerResult> result;
        private int status;
        private String tenth_url;
        private String version;

        public String getCreated() { return created; }
        public void setCreated(String created) { this.created = created; }

        public String getImage_url() { return image_url; }
        public void setImage_url(String image_url) { this.image_url = image_url; }

        public String getMessage() { return message; }
        public void setMessage(String message) { this.message = message; }

        public String getModel_name() { return model_name; }
        public void setModel_name(String model_name) { this.model_name = model_name; }

        public String getProc_secs() { return proc_secs; }
        public void setProc_secs(String proc_secs) { this.proc_secs = proc_secs; }

        public String getRequest_id() {
            return request_id;
        }

        public void setRequest_id(String request_id) { this.request_id = request_id; }

        public List<FlowerResult> getResult() { return result; }
        public void setResult(List<FlowerResult> result) { this.result = result; }

        public int getStatus() { return status; }
        public void setStatus(int status) {
            this.status = status;
        }

        public String getTenth_url() { return tenth_url; }
        public void setTenth_url(String tenth_url) { this.tenth_url = tenth_url; }

        public String getVersion() { return version; }
        public void setVersion(String version) { this.version = version; }
    }

    /**
     * Each call builds a new, separate SearchSend bound to this Flower; nothing is cached, so two
     * calls never share state.
     */
    public SearchSend getSearchSend() {
        return new SearchSend();
    }

    public SearchRecv getSearchRecv() {
        return new SearchRecv();
    }
}
