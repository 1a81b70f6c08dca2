package com.alridor.indianrailway;

/**
 * Child row of the expandable station lists: the key is the station code and the value the
 * distance text. Callers pass the value first.
 */
public class KeyValueItem {
    private final String key;
    private final String value;

    /**
     * The value comes before the key, the reverse of the field order. Passing them the other way
     * round swaps the code and the distance.
     */
    public KeyValueItem(String value, String key) {
        this.value = value;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
