// Stand-in for the AdHub ad SDK's generated protobuf messages: the shared enums.
package proto.messages;

import com.google.protobuf.Internal;

public final class CommonTypes {
    private CommonTypes() {
    }

    public enum HttpMethod implements Internal.EnumLite {
        METHOD_GET(1), METHOD_POST(2);

        private final int number;

        HttpMethod(int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return number;
        }
    }

    public enum LogType implements Internal.EnumLite {
        LOG_RESP(1), LOG_CUSTOMER_TAG(2), LOG_STATISTIC(3);

        private final int number;

        LogType(int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return number;
        }
    }

    public enum TagType implements Internal.EnumLite {
        TAG_CUSTOMER(1);

        private final int number;

        TagType(int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return number;
        }
    }

    public enum Platform implements Internal.EnumLite {
        PLATFORM_ANDROID(1);

        private final int number;

        Platform(int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return number;
        }
    }

    public enum SourceType implements Internal.EnumLite {
        SRC_APP(1);

        private final int number;

        SourceType(int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return number;
        }
    }
}
