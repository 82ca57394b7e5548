// Stands in for the MSM2000 BLE reader SDK's reply packet (sections D0-D7 and a common part); no reader is attached here.
package zp.msm2000ksnet.library;

public class Packet {

    /** One section of a reply: the result code, the data as text and as hex. */
    public static class Section {
        private final String commandResult;
        private String asciiData;
        private String hexData;

        public Section(String commandResult, String asciiData, String hexData) {
            this.commandResult = commandResult;
            this.asciiData = asciiData;
            this.hexData = hexData;
        }

        public String getCommandResult() {
            return commandResult;
        }

        public String getAsciiData() {
            return asciiData;
        }

        public String getHexData() {
            return hexData;
        }

        public void clearD2Packet() {
            asciiData = "";
            hexData = "";
        }

        public void clearD5Packet() {
            asciiData = "";
            hexData = "";
        }

        @Override
        public String toString() {
            return "ResultCode : " + commandResult + "\nData : " + asciiData + "\n";
        }
    }

    private final Section[] sections = new Section[8];
    private Section common;

    public void setSection(int index, Section section) {
        sections[index] = section;
    }

    public void setCommonPacket(Section section) {
        common = section;
    }

    public Section getD0Packet() {
        return sections[0];
    }

    public Section getD1Packet() {
        return sections[1];
    }

    public Section getD2Packet() {
        return sections[2];
    }

    public Section getD3Packet() {
        return sections[3];
    }

    public Section getD4Packet() {
        return sections[4];
    }

    public Section getD5Packet() {
        return sections[5];
    }

    public Section getD6Packet() {
        return sections[6];
    }

    public Section getD7Packet() {
        return sections[7];
    }

    public Section getCommonPacket() {
        return common;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        for (Section s : sections) {
            if (s != null) {
                b.append(s);
            }
        }
        return b.toString();
    }
}
