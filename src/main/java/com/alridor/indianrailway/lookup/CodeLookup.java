package com.alridor.indianrailway.lookup;

import android.content.Context;

/**
 * Interface for code lookup and parsing tasks
 */
public interface CodeLookup {

    /**
     * Extracts station code from the input string, the part before the first hyphen.
     * Eg: "DSR-Dinsar". Will return "DSR"
     *
     * @param code Code to be parsed
     * @return Extracted station code
     */
    String extractCode(String code);

    /**
     * Extract name from a formatted code. Eg: "NDL-Old Delhi Junction"
     *
     * @param name Name to be converted
     * @return Extracted Name
     */
    String extractName(String name);

    /**
     * Loads the station codes
     *
     * @return Loaded codes
     */
    String[] loadStationCodes();

    /**
     * Reads the trains list
     *
     * @return Array of trains data
     */
    String[] loadTrains();

    /**
     * Normalises a day-month-year date string.
     * <p/>
     * If the string contains the optional marker, only the part before '(' is used.
     *
     * @param date     Date to be processed
     * @param context  Context used for the optional marker string
     * @return Formatted date
     */
    String formatJourneyDate(String date, Context context);

    /**
     * Maps a quota label to its quota code
     *
     * @param quota   Quota label
     * @param context Context to be used - for getting strings
     * @return Quota code
     */
    String getQuotaCode(String quota, Context context);

    /**
     * Maps a seat class label to its class code
     *
     * @param seatClass Seat class label
     * @param context   Context to be used - for getting strings
     * @return Seat class code
     */
    String getSeatClassCode(String seatClass, Context context);

    /**
     * Maps an age label to its age code
     *
     * @param age     Age label
     * @param context Context to be used for the string retrieval
     * @return Age code
     */
    String getAgeCode(String age, Context context);
}
