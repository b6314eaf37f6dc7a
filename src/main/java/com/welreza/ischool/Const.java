package com.welreza.ischool;

public class Const {
    /**
     * Intent extra holding the address WebViewActivity shows.
     */
    public static final String WEB_URL_THIRD = "web_url_third";
}
