/*
 * FlowerResult holds one entry of the result list in Flower.SearchRecv. It is a plain bean with
 * one getter and setter per field and no checks. Ints default to 0, prob defaults to 0.0f and the
 * strings default to null until they are set. Any ordering or filtering by rank or prob is left to
 * the code that reads the list.
 */
package com.samsung.everland.android.mobileApp.data.dto.outlink;

public class FlowerResult {
        private int cid;
        private String flower_lang;
        private String link_daum;
        private String link_url;
        private String name_kr;
        private String name_sc;
        /**
         * Prob is a float and is stored exactly as given; this class does not clamp it to any
         * range.
         */
        private float prob;
        private int rank;
        private String thum_url;

        public int getCid() { return cid; }
        public void setCid(int cid) { this.cid = cid; }

        public String getFlower_lang() { return flower_lang; }
        public void setFlower_lang(String flower_lang) { this.flower_lang = flower_lang; }

        public String getLink_daum() { return link_daum; }
        public void setLink_daum(String link_daum) {  this.link_daum = link_daum; }

        public String getLink_url() { return link_url; }
        public void setLink_url(String link_url) { this.link_url = link_url; }

        public String getName_kr() { return name_kr; }
        public void setName_kr(String name_kr) { this.name_kr = name_kr; }

        public String getName_sc() { return name_sc; }
        public void setName_sc(String name_sc) { this.name_sc = name_sc; }

        public float getProb() { return prob; }
        public void setProb(float prob) { this.prob = prob; }

        public int getRank() { return rank; }
        public void setRank(int rank) { this.rank = rank; }

        public String getThum_url() { return thum_url; }
        public void setThum_url(String thum_url) { this.thum_url = thum_url; }
    }
