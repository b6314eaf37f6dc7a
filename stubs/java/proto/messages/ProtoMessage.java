// Stand-in for the AdHub ad SDK's generated protobuf messages: the shared base. A message is a set of
// numbered fields written in the protobuf wire format with protobuf-java's CodedOutputStream.
package proto.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class ProtoMessage {
    /** One field: its number, its name (for toString) and a value or, when repeated, a list of them. */
    static final class Field {
        final int number;
        final String name;
        final Object value;

        Field(int number, String name, Object value) {
            this.number = number;
            this.name = name;
            this.value = value;
        }
    }

    private final Map<Integer, Field> fields;

    ProtoMessage(Builder<?> builder) {
        this.fields = Collections.unmodifiableMap(new TreeMap<>(builder.fields));
    }

    public byte[] toByteArray() {
        byte[] out = new byte[getSerializedSize()];
        CodedOutputStream stream = CodedOutputStream.newInstance(out);
        try {
            writeTo(stream);
            stream.checkNoSpaceLeft();
        } catch (IOException e) {
            throw new RuntimeException("writing to a byte array failed", e);
        }
        return out;
    }

    public int getSerializedSize() {
        int size = 0;
        for (Field field : fields.values()) {
            for (Object value : values(field)) {
                size += sizeOf(field.number, value);
            }
        }
        return size;
    }

    public void writeTo(CodedOutputStream out) throws IOException {
        for (Field field : fields.values()) {
            for (Object value : values(field)) {
                write(out, field.number, value);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        appendText(sb, "");
        return sb.toString();
    }

    private void appendText(StringBuilder sb, String indent) {
        for (Field field : fields.values()) {
            for (Object value : values(field)) {
                sb.append(indent).append(field.name);
                if (value instanceof ProtoMessage) {
                    sb.append(" {\n");
                    ((ProtoMessage) value).appendText(sb, indent + "  ");
                    sb.append(indent).append("}\n");
                } else if (value instanceof String) {
                    // Strings are appended here without escaping and bytes show only as their
                    // size, whereas protobuf's own text output escapes string contents and prints
                    // the bytes themselves as an escaped quoted string.
                    sb.append(": \"").append(value).append("\"\n");
                } else if (value instanceof ByteString) {
                    sb.append(": <").append(((ByteString) value).size()).append(" bytes>\n");
                } else {
                    sb.append(": ").append(value).append('\n');
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> values(Field field) {
        return field.value instanceof List ? (List<Object>) field.value : Collections.singletonList(field.value);
    }

    private static int sizeOf(int number, Object value) {
        if (value instanceof String) {
            return CodedOutputStream.computeStringSize(number, (String) value);
        } else if (value instanceof Long) {
            return CodedOutputStream.computeInt64Size(number, (Long) value);
        } else if (value instanceof Integer) {
            return CodedOutputStream.computeInt32Size(number, (Integer) value);
        } else if (value instanceof Boolean) {
            return CodedOutputStream.computeBoolSize(number, (Boolean) value);
        } else if (value instanceof Float) {
            return CodedOutputStream.computeFloatSize(number, (Float) value);
        } else if (value instanceof Double) {
            return CodedOutputStream.computeDoubleSize(number, (Double) value);
        } else if (value instanceof ByteString) {
            return CodedOutputStream.computeBytesSize(number, (ByteString) value);
        } else if (value instanceof Internal.EnumLite) {
            return CodedOutputStream.computeEnumSize(number, ((Internal.EnumLite) value).getNumber());
        } else {
            int inner = ((ProtoMessage) value).getSerializedSize();
            return CodedOutputStream.computeTagSize(number) + CodedOutputStream.computeUInt32SizeNoTag(inner) + inner;
        }
    }

    private static void write(CodedOutputStream out, int number, Object value) throws IOException {
        if (value instanceof String) {
            out.writeString(number, (String) value);
        } else if (value instanceof Long) {
            out.writeInt64(number, (Long) value);
        } else if (value instanceof Integer) {
            out.writeInt32(number, (Integer) value);
        } else if (value instanceof Boolean) {
            out.writeBool(number, (Boolean) value);
        } else if (value instanceof Float) {
            out.writeFloat(number, (Float) value);
        } else if (value instanceof Double) {
            out.writeDouble(number, (Double) value);
        } else if (value instanceof ByteString) {
            out.writeBytes(number, (ByteString) value);
        } else if (value instanceof Internal.EnumLite) {
            out.writeEnum(number, ((Internal.EnumLite) value).getNumber());
        } else {
            ProtoMessage message = (ProtoMessage) value;
            out.writeTag(number, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            out.writeUInt32NoTag(message.getSerializedSize());
            message.writeTo(out);
        }
    }

    /** Collects fields; setters reject null as generated protobuf builders do. */
    public abstract static class Builder<B extends Builder<B>> {
        private final Map<Integer, Field> fields = new TreeMap<>();

        @SuppressWarnings("unchecked")
        B set(int number, String name, Object value) {
            if (value == null) {
                throw new NullPointerException(name);
            }
            fields.put(number, new Field(number, name, value));
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        B add(int number, String name, Object value) {
            if (value == null) {
                throw new NullPointerException(name);
            }
            Field field = fields.get(number);
            List<Object> list = new ArrayList<>();
            if (field != null) {
                list.addAll((List<Object>) field.value);
            }
            list.add(value);
            fields.put(number, new Field(number, name, list));
            return (B) this;
        }

        public abstract ProtoMessage build();
    }
}
