/*
 * Holds one form widget's recorded data and turns a numeric input type into its name through two
 * index-matched arrays. setInputType scans inputTypeInt for the given value and, on a match,
 * stores the inputTypeStr entry at the same index. Most getters turn an unset String into "", and
 * compareTo orders instances by timeLength ascending.
 */
package symeto.appdataanalysis.entity;

public class FormWidgetData implements Comparable<FormWidgetData> {
    private String action;
    private String inputName;
    private String IdStr;
    private String inputType;
    private String hint;
    private String inputText;
    private String widgetType;
    private String widgetLocation;
    private long timeLength;
    private String ranking;

    /**
     * inputTypeInt and inputTypeStr are parallel: the value at index i here maps to the name at
     * index i there, so the second value maps to "text"; both hold 39 entries, and adding to one
     * without the other either mis-pairs names or makes setInputType index past the end of
     * inputTypeStr.
     */
    private int[] inputTypeInt = {0x00000000,
                                0x00000001,
                                0x00001001,
                                0x00002001,
                                0x00004001,
                                0x00008001,
                                0x00010001,
                                0x00020001,
                                0x00040001,
                                0x00080001,
                                0x00000011,
                                0x00000021,
                                0x00000031,
                                0x00000041,
                                0x00000051,
                                0x00000061,
                                0x00000071,
                                0x00000081,
                                0x00000091,
                                0x000000a1,
                                0x000000b1,
                                0x000000c1,
                                0x000000d1,
                                0x000000e1,
                                0x00000002,
                                0x00001002,
                                0x00002002,
                                0x00000012,
                                0x00000003,
                                0x00000004,
                                0x00000014,
                                0x00000024,
                                0x00000066,
                                0x00000067,
                                0x00000068,
                                0x00000069,
                                0x0000006A,
                                0x0000006B,
                                0x0000006C
    };
    /**
     * Names are looked up only by the index found in inputTypeInt, so reordering this array
     * changes which name each value yields.
     */
    private String[] inputTypeStr = {"none",
                                    "text",
                                    "textCapCharacters",
                                    "textCapWords",
                                    "textCapSentences",
                                    "textAutoCorrect",
                                    "textAutoComplete",
                                    "textMultiLine",
                                    "textImeMultiLine",
                                    "textNoSuggestions",
                                    "textUri",
                                    "textEmailAddress",
                                    "textEmailSubject",
                                    "textShortMessage",
                                    "textLongMessage",
                                    "textPersonName",
                                    "textPostalAddress",
                                    "textPassword",
                                    "textVisiblePassword",
                                    "textWebEditText",
                                    "textFilter",
                                    "textPhonetic",
                                    "textWebEmailAddress",
                                    "textWebPassword",
                                    "number",
                                    "numberSigned",
                                    "numberDecimal",
                                    "numberPassword",
                                    "phone",
                                    "datetime",
                                    "date",
                                    "time",
                                    "Button",
                                    "CheckBox",
                                    "RadioButton",
                                    "ToggleButton",
                                    "ImageView",
                                    "ImageButton",
                                    "TextView"
    };

    /**
     * getRanking and the other null-guarded getters return "" when the field is unset, so callers
     * can concatenate or call isEmpty without a null check.
     */
    public String getRanking() {
        return ranking == null ? "" : ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getWidgetType() {
        return widgetType == null ? "" : widgetType;
    }

    public void setWidgetType(String widgetType) {
        this.widgetType = widgetType;
    }

    public String getIdStr() {
        return IdStr == null ? "" : IdStr;
    }

    public void setIdStr(String idStr) {
        this.IdStr = idStr;
    }

    public String getInputName() {
        return inputName == null ? "" : inputName;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    public String getInputText() {
        return inputText == null ? "" : inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    /**
     * timeLength is a primitive long, so it reads 0 until set and then sorts before any positive
     * time.
     */
    public long getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(long timeLength) {
        this.timeLength = timeLength;
    }

    /**
     * Unlike its neighbours, this getter returns the field unguarded, so it yields null when no
     * hint was set.
     */
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getInputType() {
        return inputType == null ? "" : inputType;
    }

    /**
     * Each value in inputTypeInt appears once, so at most one index matches; with no match
     * inputType keeps its previous value, or reads "" through getInputType if never set. For
     * example, setInputType(0x00000001) stores "text", while an unlisted value leaves the field
     * untouched.
     */
    public void setInputType(int type_value) {
        for (int i=0;i<inputTypeInt.length;i++){
            if (type_value == inputTypeInt[i]){
                inputType = inputTypeStr[i];
            }
        }

    }

    public String getWidgetLocation() {
        return widgetLocation == null ? "" : widgetLocation;
    }

    public void setWidgetLocation(String widgetLocation) {
        this.widgetLocation = widgetLocation;
    }

    public String getAction() {
        return action == null ? "" : action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public int compareTo(FormWidgetData o) {
        // Subtracts the other record's timeLength from this one and casts the result to int,
        // giving ascending order: 5000 against 2000 yields 3000, so this record sorts after; equal
        // times yield 0.
        return (int)(getTimeLength()-o.getTimeLength());
    }
}
