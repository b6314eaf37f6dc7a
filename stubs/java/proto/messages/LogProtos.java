// Stand-in for the AdHub ad SDK's generated protobuf messages: the log request and its parts.
package proto.messages;

import com.google.protobuf.ByteString;

public final class LogProtos {
    private LogProtos() {
    }

    public static final class LogRequest extends ProtoMessage {
        LogRequest(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoMessage.Builder<Builder> {
            public Builder setVersion(String value) {
                return set(1, "version", value);
            }

            public Builder setSource(CommonTypes.SourceType value) {
                return set(2, "source", value);
            }

            public Builder setTimestamp(long value) {
                return set(3, "timestamp", value);
            }

            public Builder setAppId(String value) {
                return set(4, "app_id", value);
            }

            public Builder setDevice(ClientProtos.DeviceMessage value) {
                return set(5, "device", value);
            }

            public Builder setUser(ClientProtos.UserMessage value) {
                return set(6, "user", value);
            }

            public Builder setLogType(CommonTypes.LogType value) {
                return set(7, "log_type", value);
            }

            public Builder setResponseLog(ResponseLog value) {
                return set(8, "response_log", value);
            }

            public Builder addTags(Tag.Builder value) {
                return add(9, "tags", value.build());
            }

            public Builder setStatistic(Statistic value) {
                return set(10, "statistic", value);
            }

            @Override
            public LogRequest build() {
                return new LogRequest(this);
            }
        }
    }

    public static final class ResponseBody extends ProtoMessage {
        ResponseBody(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoMessage.Builder<Builder> {
            public Builder setContentType(String value) {
                return set(1, "content_type", value);
            }

            public Builder setCharset(String value) {
                return set(2, "charset", value);
            }

            public Builder setData(ByteString value) {
                return set(3, "data", value);
            }

            @Override
            public ResponseBody build() {
                return new ResponseBody(this);
            }
        }
    }

    public static final class ResponseLog extends ProtoMessage {
        ResponseLog(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoMessage.Builder<Builder> {
            public Builder setMethod(CommonTypes.HttpMethod value) {
                return set(1, "method", value);
            }

            public Builder setUrl(String value) {
                return set(2, "url", value);
            }

            public Builder setCode(int value) {
                return set(3, "code", value);
            }

            public Builder setStatus(boolean value) {
                return set(4, "status", value);
            }

            public Builder setBody(ResponseBody value) {
                return set(5, "body", value);
            }

            @Override
            public ResponseLog build() {
                return new ResponseLog(this);
            }
        }
    }

    public static final class Tag extends ProtoMessage {
        Tag(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoMessage.Builder<Builder> {
            public Builder setType(CommonTypes.TagType value) {
                return set(1, "type", value);
            }

            public Builder setValue(String value) {
                return set(2, "value", value);
            }

            @Override
            public Tag build() {
                return new Tag(this);
            }
        }
    }

    public static final class Statistic extends ProtoMessage {
        Statistic(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoMessage.Builder<Builder> {
            public Builder addDurations(Duration value) {
                return add(1, "durations", value);
            }

            public Builder addErrors(ErrorLog value) {
                return add(2, "errors", value);
            }

            public Builder addErrorDurations(ErrorDurations value) {
                return add(3, "error_durations", value);
            }

            public Builder addItems(Item value) {
                return add(4, "items", value);
            }

            public Builder setUserDuration(long value) {
                return set(5, "user_duration", value);
            }

            public Builder setStatsSent(boolean value) {
                return set(6, "stats_sent", value);
            }

            public Builder setLoggingSent(boolean value) {
                return set(7, "logging_sent", value);
            }

            @Override
            public Statistic build() {
                return new Statistic(this);
            }
        }
    }

    public static final class Duration extends ProtoMessage {
        Duration(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoMessage.Builder<Builder> {
            public Builder setStart(long value) {
                return set(1, "start", value);
            }

            public Builder setEnd(long value) {
                return set(2, "end", value);
            }

            @Override
            public Duration build() {
                return new Duration(this);
            }
        }
    }

    public static final class ErrorLog extends ProtoMessage {
        ErrorLog(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoMessage.Builder<Builder> {
            public Builder setCode(int value) {
                return set(1, "code", value);
            }

            public Builder setKey(String value) {
                return set(2, "key", value);
            }

            @Override
            public ErrorLog build() {
                return new ErrorLog(this);
            }
        }
    }

    public static final class ErrorDurations extends ProtoMessage {
        ErrorDurations(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoMessage.Builder<Builder> {
            public Builder setKey(String value) {
                return set(1, "key", value);
            }

            public Builder addDurations(Duration value) {
                return add(2, "durations", value);
            }

            @Override
            public ErrorDurations build() {
                return new ErrorDurations(this);
            }
        }
    }

    public static final class Item extends ProtoMessage {
        Item(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoMessage.Builder<Builder> {
            public Builder setKey(String value) {
                return set(1, "key", value);
            }

            public Builder setValue(String value) {
                return set(2, "value", value);
            }

            @Override
            public Item build() {
                return new Item(this);
            }
        }
    }
}
