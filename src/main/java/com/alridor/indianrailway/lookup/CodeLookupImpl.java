package com.alridor.indianrailway.lookup;

import android.content.Context;
import android.util.Log;

import com.alridor.indianrailway.GlobalClass;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Implements the CodeLookup interface.
 */
public class CodeLookupImpl implements CodeLookup {

    /**
     * Extracts station code from the input string, the part before the first hyphen.
     * Eg: "DSR-Dinsar". Will return "DSR"
     *
     * @param code Code to be parsed
     * @return Extracted station code
     */
    @Override
    public String extractCode(String code) {
        String extCode;
        // When there is no hyphen, the whole string comes back. An empty input gives "".
        String[] parts = code.split("-");
        extCode = parts[0];
        Log.e("Date id", "getTrainCode: " + extCode);

        return extCode;
    }

    /**
     * Normalises a day-month-year date string.
     * <p/>
     * If the string contains the optional marker, only the part before '(' is used.
     * The day is padded, the month is converted and a two-digit year gets a '20' prefix.
     *
     * @param date     Date to be processed
     * @param context  Context used for the optional marker string
     * @return Formatted date
     */
    @Override
    public String formatJourneyDate(String date, Context context) {

        String jDate = date;

        // Check if the format is optional
        if (jDate.contains(context.getResources().getString(R.string.optional))) {
            String parts1[] = jDate.split("\\(");
            jDate = parts1[0];
        }

        // If single day, add a '0' prefix
        String parts[] = jDate.split("-");
        // Only the day is checked; it is trimmed before the padding, so " 5" becomes "05".
        if (parts[0].trim().length() == 1) {
            parts[0] = "0" + parts[0].trim();
            parts[0] = parts[0].trim();
        }
        // This repeats the day check: after the block above the day is never one character long,
        // so the month is not padded here.
        if (parts[0].trim().length() == 1) {
            parts[1] = "0" + parts[1];
            parts[1] = parts[1].trim();
        }

        // Get the equivalent date numbers of the months
        String month = parts[1].trim();
        month = TrainUtils.getMonthNumber(month);
        parts[1] = month;

        // If year is two digits, add '20' prefix
        if (parts[2].trim().length() == 2) {
            parts[2] = "20" + parts[2];
            parts[2] = parts[2].trim();
        }

        // Re-format the date
        jDate = parts[0].trim() + "-" + parts[1].trim() + "-" + parts[2].trim();
        jDate = jDate.trim();
        return jDate;
    }

    /**
     * Reads the comma-separated train list from the trains_data.txt asset
     *
     * @return Array of trains
     */
    @Override
    public String[] loadTrains() {

        // Lines are joined with no separator, so a line break between two entries without a comma
        // merges them into one entry.
        String ret = "";

        BufferedReader inputReader = null;

        String[] trainCodes = null;
        try {
            inputReader = new BufferedReader(
                    new InputStreamReader(GlobalClass.getAppContext().getAssets().open("trains_data.txt"), "UTF-8"));

            String inputString;
            while ((inputString = inputReader.readLine()) != null) {
                ret += inputString;
            }
            Log.e("String is", "String: " + ret);

        } catch (IOException e) {
            Log.e("Exception is:", "E:" + e.getMessage());
        } finally {
            if (inputReader != null) {
                try {
                    inputReader.close();
                } catch (IOException e1) {

                }
            }
        }

        // ret is never null at this point. If the asset cannot be read, ret stays "" and the split
        // returns a single empty entry, not null.
        if (ret != null) {

            trainCodes = ret.split(",");

            // Remove the quote characters
            for (int i = 0; i < trainCodes.length; i++) {
                // Every double-quote character is removed, not just the ones at the ends, so a
                // name containing a quote mark loses it too.
                trainCodes[i] = trainCodes[i].replace("\"", "");
            }
        }

        return trainCodes;
    }

    /**
     * Extract name from a formatted code. Eg: "NDL-Old Delhi Junction".
     * Falls back to the whole string when there is no hyphen.
     *
     * @param name Name to be converted
     * @return Extracted Name
     */
    @Override
    public String extractName(String name) {
        String extName;

        String tmpName = name.trim();
        String parts[] = tmpName.split("-");
        // With no hyphen, parts has one element, so reading parts[1] throws and parts[0] is
        // returned. Only the text between the first and second hyphen is kept, so a name that
        // itself contains a hyphen is cut short.
        try {
            extName = parts[1];
        } catch (Exception e) {
            extName = parts[0];
        }

        return extName;
    }

    /**
     * Loads the comma-separated station codes from the station_code_list.txt asset
     *
     * @return Loaded codes
     */
    @Override
    public String[] loadStationCodes() {
        String ret = "";
        BufferedReader inputReader = null;

        String[] stationCodes = null;
        try {
            inputReader = new BufferedReader(
                    new InputStreamReader(GlobalClass.getAppContext().getAssets().open("station_code_list.txt"), "UTF-8"));

            String inputString;
            while ((inputString = inputReader.readLine()) != null) {
                ret += inputString;
            }
            Log.e("String is", "String: " + ret);

        } catch (IOException e) {
            Log.e("Exception is:", "E:" + e.getMessage());
        } finally {
            if (inputReader != null) {
                try {
                    inputReader.close();
                } catch (IOException e1) {

                }
            }
        }

        // As in loadTrains, a failed read gives an array holding one empty string.
        if (ret != null) {

            stationCodes = ret.split(",");

            // Remove the quote characters
            for (int i = 0; i < stationCodes.length; i++) {
                stationCodes[i] = stationCodes[i].replace("\"", "");
            }
        }

        return stationCodes;
    }

    /**
     * Maps a quota label from R.array.quotaList to its quota code
     *
     * @param quota   Quota label
     * @param context Context to be used - for getting strings
     * @return Quota code, "GN" when nothing matches
     */
    @Override
    public String getQuotaCode(String quota, Context context) {

        String quotaCode = "GN";

        String[] qArray = context.getResources().getStringArray(R.array.quotaList);
        // The codes follow the order of R.array.quotaList position by position. Reordering that
        // array changes which code each label maps to, and an array with fewer than 11 entries
        // throws when the method reaches a missing index.
        if (qArray[0].trim().equalsIgnoreCase(quota)) {
            quotaCode = "GN";
        } else if (qArray[1].trim().equalsIgnoreCase(quota)) {
            quotaCode = "CK";
        } else if (qArray[2].trim().equalsIgnoreCase(quota)) {
            quotaCode = "PT";
        } else if (qArray[3].trim().equalsIgnoreCase(quota)) {
            quotaCode = "LD";
        } else if (qArray[4].trim().equalsIgnoreCase(quota)) {
            quotaCode = "DG";
        } else if (qArray[5].trim().equalsIgnoreCase(quota)) {
            quotaCode = "FT";
        } else if (qArray[6].trim().equalsIgnoreCase(quota)) {
            quotaCode = "LB";
        } else if (qArray[7].trim().equalsIgnoreCase(quota)) {
            quotaCode = "YU";
        } else if (qArray[8].trim().equalsIgnoreCase(quota)) {
            quotaCode = "DP";
        } else if (qArray[9].trim().equalsIgnoreCase(quota)) {
            quotaCode = "HP";
        } else if (qArray[10].trim().equalsIgnoreCase(quota)) {
            quotaCode = "PH";
        }

        return quotaCode;
    }

    /**
     * Maps a seat class label from R.array.seatList to its class code
     *
     * @param seatClass Seat class label
     * @param context   Context to be used - for getting strings
     * @return Seat class code, "SL" when nothing matches
     */
    @Override
    public String getSeatClassCode(String seatClass, Context context) {

        String seatCode = "SL";

        String[] sArray = context.getResources().getStringArray(R.array.seatList);
        // Codes follow the order of R.array.seatList, which needs at least 8 entries when no
        // earlier label matches. Index 0 maps to the same code as the default.
        if (sArray[0].trim().equalsIgnoreCase(seatClass)) {
            seatCode = "SL";
        } else if (sArray[1].trim().equalsIgnoreCase(seatClass)) {
            seatCode = "1A";
        } else if (sArray[2].trim().equalsIgnoreCase(seatClass)) {
            seatCode = "2A";
        } else if (sArray[3].trim().equalsIgnoreCase(seatClass)) {
            seatCode = "3A";
        } else if (sArray[4].trim().equalsIgnoreCase(seatClass)) {
            seatCode = "CC";
        } else if (sArray[5].trim().equalsIgnoreCase(seatClass)) {
            seatCode = "FC";
        } else if (sArray[6].trim().equalsIgnoreCase(seatClass)) {
            seatCode = "2S";
        } else if (sArray[7].trim().equalsIgnoreCase(seatClass)) {
            seatCode = "3E";
        }

        return seatCode;
    }

    /**
     * Maps an age label from R.array.agelimit to its age code
     *
     * @param age     Age label
     * @param context Context to be used for the string retrieval
     * @return Age code, "19" when nothing matches
     */
    @Override
    public String getAgeCode(String age, Context context) {

        String ageCode = "19";

        String[] ageArray = context.getResources().getStringArray(R.array.agelimit);
        // Codes follow the order of R.array.agelimit. An unmatched label gives "19", a value that
        // no entry in the array maps to.
        if (ageArray[0].trim().equalsIgnoreCase(age)) {
            ageCode = "10";
        } else if (ageArray[1].trim().equalsIgnoreCase(age)) {
            ageCode = "20";
        } else if (ageArray[2].trim().equalsIgnoreCase(age)) {
            ageCode = "61";
        } else if (ageArray[3].trim().equalsIgnoreCase(age)) {
            ageCode = "62";
        }

        return ageCode;
    }
}
