package o;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Text form of fields: one "name: value" line per value, nested groups in braces. */
final class TextFormatter {
    private TextFormatter() {
    }

    static void printField(StringBuilder sb, int indent, String name, Object value) {
        if (value instanceof List) {
            for (Object element : (List<?>) value) {
                printField(sb, indent, name, element);
            }
            return;
        }
        sb.append('\n');
        indent(sb, indent);
        sb.append(name);
        if (value instanceof String) {
            sb.append(": \"").append(escape(((String) value).getBytes(StandardCharsets.UTF_8))).append('"');
        } else if (value instanceof common.ByteBlock) {
            sb.append(": \"").append(escape(((common.ByteBlock) value).toByteArray())).append('"');
        } else if (value instanceof FieldSet) {
            sb.append(" {");
            ((FieldSet) value).printWithIndent(sb, indent + 2);
            sb.append('\n');
            indent(sb, indent);
            sb.append('}');
        } else {
            sb.append(": ").append(value);
        }
    }

    private static void indent(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append(' ');
        }
    }

    /** Printable ASCII as is, quotes and backslash escaped, other bytes as three octal digits. */
    private static String escape(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            switch (b) {
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        sb.append((char) b);
                    } else {
                        sb.append('\\').append((char) ('0' + ((b >>> 6) & 3))).append((char) ('0' + ((b >>> 3) & 7))).append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return sb.toString();
    }
}
