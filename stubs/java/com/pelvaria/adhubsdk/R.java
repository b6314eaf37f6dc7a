// Stand-in for the AdHub ad SDK's resource ids: the ids of its log message texts, which SdkLog turns
// into text.
package com.pelvaria.adhubsdk;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int sending_log_url = 1;
        public static final int response_blank = 2;
        public static final int failed_encode_pb = 3;
        public static final int failed_decode_pb = 4;
        public static final int http_url_malformed = 5;
        public static final int http_io = 6;
        public static final int permissions_internet = 7;
        public static final int http_unknown = 8;
        public static final int unknown_exception = 9;
        public static final int http_bad_status = 10;
        public static final int no_response = 11;
        public static final int cancel_request = 12;

        private string() {
        }
    }
}
