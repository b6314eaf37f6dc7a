// Stand-in for the AdHub ad SDK's generated protobuf messages: the device and user sent with each log.
package proto.messages;

public final class ClientProtos {
    private ClientProtos() {
    }

    public static final class DeviceMessage extends ProtoMessage {
        DeviceMessage(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoMessage.Builder<Builder> {
            public Builder setDeviceId(String value) {
                return set(1, "device_id", value);
            }

            public Builder setImei(String value) {
                return set(2, "imei", value);
            }

            public Builder setAndroidId(String value) {
                return set(3, "android_id", value);
            }

            public Builder setSdkVersion(String value) {
                return set(4, "sdk_version", value);
            }

            public Builder setChannel(String value) {
                return set(5, "channel", value);
            }

            public Builder setOsVersion(String value) {
                return set(6, "os_version", value);
            }

            public Builder setDensity(float value) {
                return set(7, "density", value);
            }

            public Builder setModel(String value) {
                return set(8, "model", value);
            }

            public Builder setPlatform(CommonTypes.Platform value) {
                return set(9, "platform", value);
            }

            public Builder setNetworkType(int value) {
                return set(10, "network_type", value);
            }

            public Builder setBrand(String value) {
                return set(11, "brand", value);
            }

            public Builder setManufacturer(String value) {
                return set(12, "manufacturer", value);
            }

            public Builder setCarrier(String value) {
                return set(13, "carrier", value);
            }

            public Builder setLanguage(String value) {
                return set(14, "language", value);
            }

            public Builder setPackageName(String value) {
                return set(15, "package_name", value);
            }

            @Override
            public DeviceMessage build() {
                return new DeviceMessage(this);
            }
        }
    }

    public static final class UserMessage extends ProtoMessage {
        UserMessage(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoMessage.Builder<Builder> {
            public Builder setAge(int value) {
                return set(1, "age", value);
            }

            public Builder setGender(int value) {
                return set(2, "gender", value);
            }

            public Builder setKeywords(String value) {
                return set(3, "keywords", value);
            }

            public Builder setGeo(GeoMessage.Builder value) {
                return set(4, "geo", value.build());
            }

            @Override
            public UserMessage build() {
                return new UserMessage(this);
            }
        }
    }

    public static final class GeoMessage extends ProtoMessage {
        GeoMessage(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoMessage.Builder<Builder> {
            public Builder setLatitude(double value) {
                return set(1, "latitude", value);
            }

            public Builder setLongitude(double value) {
                return set(2, "longitude", value);
            }

            @Override
            public GeoMessage build() {
                return new GeoMessage(this);
            }
        }
    }
}
