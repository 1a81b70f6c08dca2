/*
 * Static helpers shared by the app's screens. They turn JSON answers from the railway API into
 * model lists and convert dates between the text forms the screens and the API use. They also
 * start Volley GET requests that show a progress dialog and pass it to the response and error
 * listeners, read or delete rows through RailwayDatabaseHelper, and adjust MainActivity's UI. The
 * date converters call each other: toApiDate uses getMonthNumber, and toDisplayDate uses
 * formatDateParts and getMonthAbbreviation. The only state kept across calls is the banner holder
 * in adContainer, and the helpers that cast their Context to MainActivity throw ClassCastException
 * for any other activity.
 */
package com.alridor.indianrailway;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.alridor.indianrailway.database.RailwayDatabaseHelper;
import com.alridor.indianrailway.fair.model.FairHomeModel;
import com.alridor.indianrailway.fragment.ChooseStartDateDialog;
import com.alridor.indianrailway.model.LiveStatusModel;
import com.alridor.indianrailway.model.PNRStatusModel;
import com.alridor.indianrailway.model.PassengerModel;
import com.alridor.indianrailway.model.RunningDayModel;
import com.alridor.indianrailway.model.SearchTrainModel;
import com.alridor.indianrailway.network.RequestManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static; the class holds no instance state and is only used through its class
 * name.
 */
public class TrainUtils {

    static ArrayList liveStatusRoute = null;
    /**
     * Process-wide holder for the banner layout; it is created on the first showBannerAd call and
     * reused by every later call until MainActivity drops it with the activity it was built in.
     */
    public static LinearLayout adContainer;

    /**
     * Reads train.days and train.classes into one RunningDayModel and returns a list holding just
     * that model. Each day entry sets one weekday flag, true when "runs" is "Y" in any case. Each
     * class entry sets one class flag from "available" the same way. Unknown codes are skipped,
     * and a later entry with the same code overwrites an earlier one. A missing "train" or "days"
     * gives null. A missing key later gives an empty list, because the model is added only after
     * both loops finish.
     */
    public static ArrayList parseTrainDetails(JSONObject jsonObject) {
        JSONArray listOfScheduledDays = null;
        ArrayList<RunningDayModel> runningDays = null;
        try {
            RunningDayModel model = null;
            JSONObject jsonTrainObject = jsonObject.getJSONObject("train");
            listOfScheduledDays = jsonTrainObject.getJSONArray("days");
            model = new RunningDayModel();
            runningDays = new ArrayList<>();
            for (int i = 0; i < listOfScheduledDays.length(); i++) {
                JSONObject scheduledDayObject = (JSONObject) listOfScheduledDays.get(i);
                if (scheduledDayObject.getString("day-code").equalsIgnoreCase("MON")) {
                    if (scheduledDayObject.getString("runs").equalsIgnoreCase("Y")) {
                        model.setRunsMonday(true);
                    } else {
                        model.setRunsMonday(false);
                    }
                } else if (scheduledDayObject.getString("day-code").equalsIgnoreCase("TUE")) {
                    if (scheduledDayObject.getString("runs").equalsIgnoreCase("Y")) {
                        model.setRunsTuesday(true);
                    } else {
                        model.setRunsTuesday(false);
                    }
                } else if (scheduledDayObject.getString("day-code").equalsIgnoreCase("WED")) {
                    if (scheduledDayObject.getString("runs").equalsIgnoreCase("Y")) {
                        model.setRunsWednesday(true);
                    } else {
                        model.setRunsWednesday(false);
                    }
                } else if (scheduledDayObject.getString("day-code").equalsIgnoreCase("THU")) {
                    if (scheduledDayObject.getString("runs").equalsIgnoreCase("Y")) {
                        model.setRunsThursday(true);
                    } else {
                        model.setRunsThursday(false);
                    }
                } else if (scheduledDayObject.getString("day-code").equalsIgnoreCase("FRI")) {
                    if (scheduledDayObject.getString("runs").equalsIgnoreCase("Y")) {
                        model.setRunsFriday(true);
                    } else {
                        model.setRunsFriday(false);
                    }
                } else if (scheduledDayObject.getString("day-code").equalsIgnoreCase("SAT")) {
                    if (scheduledDayObject.getString("runs").equalsIgnoreCase("Y")) {
                        model.setRunsSaturday(true);
                    } else {
                        model.setRunsSaturday(false);
                    }
                } else if (scheduledDayObject.getString("day-code").equalsIgnoreCase("SUN")) {
                    if (scheduledDayObject.getString("runs").equalsIgnoreCase("Y")) {
                        model.setRunsSunday(true);
                    } else {
                        model.setRunsSunday(false);
                    }
                }
            }

            JSONArray classListOfArray = jsonTrainObject.getJSONArray("classes");
            for(int x=0; x<classListOfArray.length(); x++) {
                JSONObject classObject = classListOfArray.getJSONObject(x);
                if (classObject.getString("class-code").equalsIgnoreCase("CC")) {
                    if (classObject.getString("available").equalsIgnoreCase("Y")) {
                        model.setChairCar(true);
                    } else {
                        model.setChairCar(false);
                    }
                } else if (classObject.getString("class-code").equalsIgnoreCase("1A")) {
                    if (classObject.getString("available").equalsIgnoreCase("Y")) {
                        model.setFirstAc(true);
                    } else {
                        model.setFirstAc(false);
                    }
                } else if (classObject.getString("class-code").equalsIgnoreCase("FC")) {
                    if (classObject.getString("available").equalsIgnoreCase("Y")) {
                        model.setFirstWithoutAc(true);
                    } else {
                        model.setFirstWithoutAc(false);
                    }
                } else if (classObject.getString("class-code").equalsIgnoreCase("SL")) {
                    if (classObject.getString("available").equalsIgnoreCase("Y")) {
                        model.setSleeper(true);
                    } else {
                        model.setSleeper(false);
                    }
                } else if (classObject.getString("class-code").equalsIgnoreCase("2S")) {
                    if (classObject.getString("available").equalsIgnoreCase("Y")) {
                        model.setSecondSeater(true);
                    } else {
                        model.setSecondSeater(false);
                    }

                } else if (classObject.getString("class-code").equalsIgnoreCase("3E")) {
                    if (classObject.getString("available").equalsIgnoreCase("Y")) {
                        model.setSeaterClass(true);
                    } else {
                        model.setSeaterClass(false);
                    }

                } else if (classObject.getString("class-code").equalsIgnoreCase("3A")) {
                    if (classObject.getString("available").equalsIgnoreCase("Y")) {
                        model.setThirdAc(true);
                    } else {
                        model.setThirdAc(false);
                    }

                } else if (classObject.getString("class-code").equalsIgnoreCase("2A")) {
                    if (classObject.getString("available").equalsIgnoreCase("Y")) {
                        model.setSecondAc(true);
                    } else {
                        model.setSecondAc(false);
                    }

                }



            }

            runningDays.add(model);
            Log.e("listSize", ":::::::::::" + runningDays.size());
            return runningDays;
        } catch (JSONException e) {
        }
        return runningDays;
    }

    /**
     * Hides the soft keyboard for whichever view has focus. With no focused view getCurrentFocus
     * returns null, and the exception that follows is caught and ignored, so the call then does
     * nothing.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(activity.
                            getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ex) {

        }

    }

    public static void initDatePickerDialog(DatePickerDialog datePickerDialog) {
    }

    /**
     * Builds a new RailwayDatabaseHelper with the name "trainInformation" and version 1, the same
     * arguments every database helper in this class uses. It opens the helper for writing and
     * passes the PNR number to its deletePnr.
     */
    public static void deletePnr(Context context, String pnrNumber) {

        RailwayDatabaseHelper helper = new RailwayDatabaseHelper(context, "trainInformation",
                null, 1);
        helper.getWritableDatabase();
        helper.deletePnr(pnrNumber);

    }

    /**
     * Same sequence as deletePnr, passing the train number to the helper's deleteTrain.
     */
    public static void deleteTrainByNumber(Context context, String trainNumber) {

        RailwayDatabaseHelper helper = new RailwayDatabaseHelper(context, "trainInformation",
                null, 1);
        helper.getWritableDatabase();
        helper.deleteTrain(trainNumber);

    }

    /**
     * Expects numeric "day-month-year" text and hands the parts to formatDateParts, so "5-3-2018"
     * gives "05-Mar-2018". A non-numeric part throws NumberFormatException and fewer than three
     * parts throw ArrayIndexOutOfBoundsException; neither is caught.
     */
    public static String toDisplayDate(String dateFormatString) {
        String parts[] = dateFormatString.split("-");
        return formatDateParts(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    /**
     * Builds "dd-Mon-year" by hand. The day gets a leading zero below 10, the month goes through
     * getMonthAbbreviation and the year is written as given. So (7, 11, 18) gives "07-Nov-18" and
     * (12, 1, 2018) gives "12-Jan-2018".
     */
    public static String formatDateParts(int day, int month, int year) {
        String date = "";
        if (day < 10) {
            date = date + "0" + day;
        } else {
            date = date + "" + day;
        }

        date = date + "-";

        date = date + getMonthAbbreviation(month);

        date = date + "-";

        date = date + year;

        return date;

    }

    // this method gets month text value
    public static String getMonthAbbreviation(int month) {
        // Starting from "Jan" means a month outside 1 to 12, such as 0 or 13, also comes back as
        // "Jan".
        String monthString = "Jan";
        if (month == 1) {
            monthString = "Jan";
        } else if (month == 2) {
            monthString = "Feb";
        } else if (month == 3) {
            monthString = "Mar";
        } else if (month == 4) {
            monthString = "Apr";
        } else if (month == 5) {
            monthString = "May";
        } else if (month == 6) {
            monthString = "Jun";
        } else if (month == 7) {
            monthString = "Jul";
        } else if (month == 8) {
            monthString = "Aug";
        } else if (month == 9) {
            monthString = "Sep";
        } else if (month == 10) {
            monthString = "Oct";
        } else if (month == 11) {
            monthString = "Nov";
        } else if (month == 12) {
            monthString = "Dec";
        }
        return monthString;

    }

    /**
     * Cuts the text at the last "-", so "05-Mar-2018" gives "05-Mar". Text without "-" makes
     * lastIndexOf return -1, and substring then throws StringIndexOutOfBoundsException.
     */
    public static String removeLastSegment(String date) {
        return date.substring(0, date.lastIndexOf("-"));
    }

    /**
     * Matches either the three-letter or the full English month name, ignoring case, and returns a
     * two-digit number; "mar" and "MARCH" both give "03". Any other text falls back to "01", and a
     * null name throws NullPointerException.
     */
    public static String getMonthNumber(String monthName) {
        String monthNumberString = "01";
        if (monthName.equalsIgnoreCase("jan") || monthName.equalsIgnoreCase("January")) {
            monthNumberString = "01";
        } else if (monthName.equalsIgnoreCase("feb") || monthName.equalsIgnoreCase("February")) {
            monthNumberString = "02";
        } else if (monthName.equalsIgnoreCase("mar") || monthName.equalsIgnoreCase("March")) {
            monthNumberString = "03";
        } else if (monthName.equalsIgnoreCase("apr") || monthName.equalsIgnoreCase("April")) {
            monthNumberString = "04";
        } else if (monthName.equalsIgnoreCase("may") || monthName.equalsIgnoreCase("May")) {
            monthNumberString = "05";
        } else if (monthName.equalsIgnoreCase("jun") || monthName.equalsIgnoreCase("June")) {
            monthNumberString = "06";
        } else if (monthName.equalsIgnoreCase("jul") || monthName.equalsIgnoreCase("July")) {
            monthNumberString = "07";
        } else if (monthName.equalsIgnoreCase("aug") || monthName.equalsIgnoreCase("August")) {
            monthNumberString = "08";
        } else if (monthName.equalsIgnoreCase("sep") || monthName.equalsIgnoreCase("September")) {
            monthNumberString = "09";
        } else if (monthName.equalsIgnoreCase("oct") || monthName.equalsIgnoreCase("October")) {
            monthNumberString = "10";
        } else if (monthName.equalsIgnoreCase("nov") || monthName.equalsIgnoreCase("November")) {
            monthNumberString = "11";
        } else if (monthName.equalsIgnoreCase("dec") || monthName.equalsIgnoreCase("December")) {
            monthNumberString = "12";
        }
        return monthNumberString;
    }

    /**
     * Turns "d-Mon-yy" or "dd-Month-yyyy" into the yyyyMMdd form. The day is padded to two digits,
     * the month name goes through getMonthNumber, and a two-digit year gets "20" in front. For
     * example "5-Mar-18" splits into "5", "Mar" and "18", becomes "05", "03" and "2018", and
     * returns "20180305".
     */
    public static String toApiDate(String displayOrCreateDate) {
        String parts[] = displayOrCreateDate.split("-");
        if (parts[0].length() == 1) {
            parts[0] = "0" + parts[0];
        }
        parts[1] = getMonthNumber(parts[1]);
        if (parts[2].length() == 2) {
            parts[2] = "20" + parts[2];
        }
        return parts[2] + parts[1] + parts[0];
    }

    /**
     * Builds today's date as unpadded numbers, such as "5 3 2018", then lets formatShortDate
     * reparse it with "dd MM yyyy" and write "05-Mar-18". The one-digit fields still parse because
     * the space ends each numeric field. The month text comes from the default locale.
     */
    public static String getTodayDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.SECOND);
        String date = calendar.get(Calendar.DAY_OF_MONTH) + " " + (calendar.get(Calendar.MONTH) + 1) + " "
                + calendar.get(Calendar.YEAR);

        return (TrainUtils.formatShortDate(date).trim());
    }

    /**
     * Follows the same path as getTodayDate without the trim; the "dd-MMM-yy" output carries no
     * surrounding spaces, so both give the same text, such as "05-Mar-18".
     */
    public static String getTodayShortDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.SECOND);
        String date = calendar.get(Calendar.DAY_OF_MONTH) + " " + (calendar.get(Calendar.MONTH) + 1) + " "
                + calendar.get(Calendar.YEAR);

        return (TrainUtils.formatShortDate(date));
    }

    /**
     * Moves today by the given number of days, backward when negative. Calendar rolls over month
     * and year ends, and formatLongDate writes the result. For example 3 days from 30 Jan 2018
     * gives "02-February-2018" in an English locale.
     */
    public static String getDateFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        calendar.get(Calendar.SECOND);
        String date = calendar.get(Calendar.DAY_OF_MONTH) + " " + (calendar.get(Calendar.MONTH) + 1) + " "
                + calendar.get(Calendar.YEAR);
        return (formatLongDate(date).trim());
    }

    /**
     * Parses numeric "dd MM yyyy" text and rewrites it as "dd-MMM-yy" in the default locale, so
     * "05 03 2018" gives "05-Mar-18". SimpleDateFormat is lenient by default, so out-of-range
     * numbers roll over: "32 01 2018" reads as 1 February.
     */
    public static String formatShortDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MM yyyy");
        Date parsedDate = null;
        DateFormat outputFormat = null;
        String output = null;
        try {

            parsedDate = sdf.parse(date);
            outputFormat = new SimpleDateFormat("dd-MMM-yy");
            output = outputFormat.format(parsedDate);

        } catch (ParseException e) {

            e.printStackTrace();
            output = outputFormat.format(parsedDate);
        }
        return output;
    }

    /**
     * Parses the same input as formatShortDate but writes the full month name and four-digit year.
     * So "05 03 2018" gives "05-March-2018" in an English locale.
     */
    public static String formatLongDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MM yyyy");
        Date parsedDate = null;
        DateFormat outputFormat = null;
        String output = null;
        try {

            parsedDate = sdf.parse(date);
            outputFormat = new SimpleDateFormat("dd-MMMM-yyyy");
            output = outputFormat.format(parsedDate);

        } catch (ParseException e) {

            e.printStackTrace();
            output = outputFormat.format(parsedDate);
        }
        return output;
    }

    /**
     * Formats a Date as "dd-MMM-yy" in the default locale by passing its millisecond value, which
     * DateFormat.format(Object) accepts as a Number. A null date throws inside the try, is logged,
     * and the method returns null.
     */
    public static String formatShortDateFromDate(Date date) {
        DateFormat outputFormat = null;
        String output = null;
        try {

            outputFormat = new SimpleDateFormat("dd-MMM-yy");
            Log.e("output for date", "Date" + date.getTime());

            output = outputFormat.format(date.getTime());

        } catch (Exception e) {
            Log.e(" for date", "Date" + outputFormat);
            e.printStackTrace();

            Log.e("output for date", "Date" + outputFormat);
        }
        return output;
    }

    // Falls back to the current date when the text cannot be parsed
    public static Date parseDate(String date) {
        // "d-MMM-yy" accepts one- or two-digit days and a short English month name whatever the
        // device locale, so "5-Mar-18" and "05-Mar-18" both parse. SimpleDateFormat places a
        // two-digit year within 80 years before and 20 years after the current time.
        Date parsedDate = Calendar.getInstance().getTime();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("d-MMM-yy", Locale.ENGLISH);
            parsedDate = sdf.parse(date);
        } catch (Exception e) {

        }
        return parsedDate;
    }

    /**
     * Formats the current moment as "dd-MMM-yyyy" in the default locale and time zone, for example
     * "05-Mar-2018".
     */
    public static String getCurrentDate() {
        long now = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        return sdf.format(new Date(now));
    }

    /**
     * Empties the target first, then attaches the one shared layout, so the banner ad is built and
     * requested only once while the activity it was built in lives; it moves to the newest
     * activity that calls this. The ad unit id is read from the activity that builds it.
     */
    public static void showBannerAd(Activity context, LinearLayout container) {
        if (context != null && container != null) {
            container.removeAllViews();
            // The AdView is created and an ad request sent only when adContainer is null. That is
            // the first call, or the first call after the holder has been dropped.
            if (adContainer == null) {
                AdView bannerAdView = new AdView(context);
                bannerAdView.setAdUnitId(context.getResources().getString(R.string.banner_ad_unit_id));
                // SMART_BANNER sizes the ad to the screen width. The AdView sits in its own
                // vertical LinearLayout, so the whole holder can be moved between containers
                // below.
                bannerAdView.setAdSize(AdSize.SMART_BANNER);
                AdRequest bannerAdRequest = new AdRequest.Builder().build();
                bannerAdView.loadAd(bannerAdRequest);
                adContainer = new LinearLayout(context);
                adContainer.setOrientation(LinearLayout.VERTICAL);
                adContainer.addView(bannerAdView, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            if (adContainer.getParent() != null) {
                // A new activity takes the banner over from the one that had it.
                ((ViewGroup) adContainer.getParent()).removeView(adContainer);
            }
            // A view can have one parent only, which is why the holder is detached above first;
            // addView would otherwise throw IllegalStateException.
            container.addView(adContainer);
        }

    }

    /**
     * Sends one analytics event through the app tracker under the category "SHOWFRAGMENT", with
     * the caller's action and label. The activity's application must be a GlobalClass; a failed
     * cast or a tracker error is caught and logged.
     */
    public static void trackFragmentEvent(Activity context, String category, String action, String label) {
        try {
            GlobalClass application = (GlobalClass) context.getApplication();
            application.getTracker(TrackerId.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("SHOWFRAGMENT").setAction(action).setLabel(label).build());
        } catch (Exception e) {
            Log.e("Tracker ", e.getMessage());
        }
    }

    /**
     * Formats a Date as "dd-MMM-yyyy" in the default locale, such as "05-Mar-2018". A null date is
     * logged and yields null.
     */
    public static String formatDateDashed(Date dateObject) {
        SimpleDateFormat sdf = null;
        String output = null;
        try {

            sdf = new SimpleDateFormat("dd-MMM-yyyy");
            Log.e("output for date", "Date" + dateObject.getTime());
            output = sdf.format(dateObject.getTime());

        } catch (Exception e) {
            Log.e(" for date", "Date" + sdf);
            e.printStackTrace();

            Log.e("output for date", "Date" + sdf);
        }
        return output;
    }

    /**
     * Reads "dd MMM yyyy" and writes weekday plus day and month, e.g. "05 Mar 2018" gives "Mon, 05
     * Mar". Text in any other form comes back as it is.
     */
    public static String formatDayMonth(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        Date parsedDate = null;
        DateFormat outputFormat = null;
        String output = null;
        try {

            parsedDate = sdf.parse(date);
            // "E" writes the short weekday name in the default locale, such as "Mon, 12 Mar" for
            // "12 Mar 2018". The year is read but not written, so it only decides the weekday.
            outputFormat = new SimpleDateFormat("E, dd MMM");
            output = outputFormat.format(parsedDate);

        } catch (ParseException e) {

            e.printStackTrace();
            output = date;
        }
        return output;
    }

    /**
     * Passes the same value to both the footer and header state of MainActivity's bottom-bar
     * helper, so the two bars change together. The context must be a MainActivity.
     */
    public static void setHeaderAndFooterHidden(Context context, Boolean hide) {
        ((MainActivity) context).getHideBottomBar().setFooterState(hide);
        ((MainActivity) context).getHideBottomBar().setHeaderState(hide);
    }

    /**
     * Makes MainActivity's header view visible; any other activity type throws ClassCastException.
     */
    public static void showHeaderView(Activity activity) {
        ((MainActivity) activity).headerView.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the footer visible in the same way; the Context must also be a MainActivity.
     */
    public static void showFooterView(Context context) {
        ((MainActivity) context).footerView.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the picker's private "mSelectionDivider" field, by reflection, with a solid
     * drawable in numberPickerDividerColor, then invalidates so the picker redraws.
     * getDeclaredField looks only in the picker's own runtime class, so a subclass or a platform
     * without that field just logs NoSuchFieldException. A null picker fails at getChildCount and
     * is logged by the outer catch.
     */
    private static void setNumberPickerDividerColour(NumberPicker picker, Context context) {
        try {
            final int count = picker.getChildCount();

            for (int i = 0; i < count; i++) {
                try {
                    Field f = picker.getClass().getDeclaredField("mSelectionDivider");
                    f.setAccessible(true);
                    f.set(picker, new ColorDrawable(context.getResources().getColor(R.color.numberPickerDividerColor)));
                    picker.invalidate();
                } catch (NoSuchFieldException e) {
                    Log.e("TAGEx", "setNumberPickerDividerColour: " + e.getMessage());
                } catch (IllegalAccessException e) {
                    Log.e("TAGEx", "setNumberPickerDividerColour: " + e.getMessage());
                } catch (IllegalArgumentException e) {
                    Log.e("TAGEx", "setNumberPickerDividerColour: " + e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "setNumberPickerDividerColour: " + e.getMessage());
        }
    }

    public static void colourDatePickerDialog(DatePickerDialog picker, Context context) {

        // The day, month and year spinners of the platform date picker have ids defined in the
        // "android" package, so they are looked up by name. getIdentifier returns 0 for a name it
        // does not know.
        Resources systemResources = Resources.getSystem();
        int dayId = systemResources.getIdentifier("day", "id", "android");
        int monthId = systemResources.getIdentifier("month", "id", "android");
        int yearId = systemResources.getIdentifier("year", "id", "android");

        // When the dialog holds no such spinners these lookups return null.
        // setNumberPickerDividerColour then catches and logs the failure, so no divider changes.
        NumberPicker dayPicker = (NumberPicker) picker.findViewById(dayId);
        NumberPicker monthPicker = (NumberPicker) picker.findViewById(monthId);
        NumberPicker yearPicker = (NumberPicker) picker.findViewById(yearId);
        TrainUtils.setNumberPickerDividerColour(dayPicker, context);
        TrainUtils.setNumberPickerDividerColour(monthPicker, context);
        TrainUtils.setNumberPickerDividerColour(yearPicker, context);
    }

    /**
     * Sends the message as plain text to WhatsApp only. The package lookup throws
     * NameNotFoundException when the app is absent, which skips the rest of the try before any
     * intent starts and shows a short toast instead. A null message throws NullPointerException,
     * which is not caught.
     */
    public static void shareOnWhatsApp(String whatsAppMessage, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");

            String text = whatsAppMessage.toString();
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            //Check if package exists or not. If not then code
            //in catch block will be called
            waIntent.setPackage("com.whatsapp");

            waIntent.putExtra(Intent.EXTRA_TEXT, text);
            context.startActivity(Intent.createChooser(waIntent, "Share with"));

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds one PNRStatusModel from the top-level fields, the boarding and reservation-upto
     * objects, and one PassengerModel per "passengers" entry in array order. The list returned
     * holds that model. It is empty when any required key is missing, because the model is added
     * only at the end.
     */
    public static ArrayList parsePnrStatus(JSONObject jsonObject) {
        ArrayList<PNRStatusModel> serverData = new ArrayList<>();
        PNRStatusModel model;
        try {
            model = new PNRStatusModel();
            model.setPnr(jsonObject.getString("pnr"));
            model.setTrainName(jsonObject.getString("train_name"));
            model.setTrainNumber(jsonObject.getString("train_num"));
            model.setDateOfJourney(jsonObject.getString("doj"));
            JSONObject boardingObject = jsonObject.getJSONObject("boarding_point");
            model.setBoardingPointName(boardingObject.getString("name"));
            model.setBoardingPointCode(boardingObject.getString("code"));
            JSONObject reservationObject = jsonObject.getJSONObject("reservation_upto");
            model.setReservationUptoName(reservationObject.getString("name"));
            model.setReservationUptoCode(reservationObject.getString("code"));
            model.setError(jsonObject.getString("error"));
            model.setTotalPassengers(jsonObject.getString("total_passengers"));
            JSONObject trainStartDateObject = jsonObject.getJSONObject("train_start_date");
            model.setTrainStartDate(trainStartDateObject.getString("day") + "=" + trainStartDateObject.getString("month") + trainStartDateObject.getString("year"));
            model.setChartPrepared(jsonObject.getString("chart_prepared"));
            model.setTravelClass(jsonObject.getString("class"));
            JSONArray array = jsonObject.getJSONArray("passengers");
            ArrayList passengers = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                PassengerModel passenger = new PassengerModel();
                JSONObject passengerObject = array.getJSONObject(i);
                passenger.setBookingStatus(passengerObject.getString("booking_status"));
                passenger.setCoachPosition(passengerObject.getString("coach_position"));
                passenger.setNumber(passengerObject.getString("no"));
                passenger.setCurrentStatus(passengerObject.getString("current_status"));
                passengers.add(passenger);
            }
            model.setPassengers(passengers);
            serverData.add(model);
            Log.e("listSize", ":::::::::::" + serverData.size());
            return serverData;
        } catch (JSONException e) {
            Log.e("Exception", "PNR Status" + e.getMessage());
        }
        return serverData;
    }

    /**
     * Turns each "route" element into a LiveStatusModel with halt, code, full name, day, stop
     * number, distance and scheduled times. Without a "route" array the result is null. If element
     * k lacks a key or has a non-numeric value in an int field, the list returned holds the first
     * k stops.
     */
    public static ArrayList parseTrainRoute(JSONObject jsonObject) {
        JSONArray routeArray = null;

        LiveStatusModel model = null;
        ArrayList<LiveStatusModel> stops = null;
        try {
            routeArray = jsonObject.getJSONArray("route");
            stops = new ArrayList<LiveStatusModel>();
            for (int i = 0; i < routeArray.length(); i++) {
                model = new LiveStatusModel();
                JSONObject trainObject = (JSONObject) routeArray.get(i);
                model.setHaltTime(trainObject.getInt("halt"));
                model.setStationCode(trainObject.getString("code"));
                model.setDay(trainObject.getInt("day"));
                model.setStopNumber(trainObject.getInt("no"));
                model.setDistance(trainObject.getInt("distance"));
                model.setStationName(trainObject.getString("fullname"));
                model.setScheduledArrival(trainObject.getString("scharr"));
                model.setScheduledDeparture(trainObject.getString("schdep"));
                stops.add(model);
            }
            Log.e("listSize", ":::::::::::" + stops.size());
            return stops;
        } catch (JSONException ex) {

        }
        return stops;
    }

    /**
     * Works like parseTrainRoute, with the station nested under "station_" and the arrived and
     * departed flags added. Expected and scheduled times are two-line texts: formatDayMonth of the
     * date, then the time. So "12 Mar 2018" with "10:15" gives "Mon, 12 Mar", then "10:15". The
     * same null and partial-list rules apply, and the two flags must be JSON booleans or the
     * strings "true" or "false".
     */
    public static ArrayList parseLiveStatusRoute(JSONObject jsonObject, String position) {
        JSONArray routeArray = null;

        LiveStatusModel model = null;
        ArrayList<LiveStatusModel> stops = null;
        try {
            routeArray = jsonObject.getJSONArray("route");
            stops = new ArrayList<>();
            for (int i = 0; i < routeArray.length(); i++) {
                model = new LiveStatusModel();
                JSONObject trainObject = (JSONObject) routeArray.get(i);
                model.setExpectedTime(formatDayMonth(trainObject.getString("actarr_date")) + "\n" + trainObject.getString("actarr"));
                model.setActualArrival(trainObject.getString("actarr"));
                model.setScheduledTime(formatDayMonth(trainObject.getString("scharr_date")) + "\n" + trainObject.getString("scharr"));
                model.setScheduledArrival(trainObject.getString("scharr"));
                model.setLateMinutes(trainObject.getInt("latemin"));
                model.setDay(trainObject.getInt("day"));
                JSONObject stationObject = trainObject.getJSONObject("station_");
                model.setStationName(stationObject.getString("name"));
                model.setStationCode(stationObject.getString("code"));
                model.setStopNumber(trainObject.getInt("no"));
                model.setDistance(trainObject.getInt("distance"));
                model.setArrived(trainObject.getBoolean("has_arrived"));
                model.setDeparted(trainObject.getBoolean("has_departed"));
                model.setScheduledDeparture(trainObject.getString("schdep"));
                stops.add(model);
            }
            Log.e("listSize", ":::::::::::" + stops.size());
            return stops;
        } catch (JSONException ex) {
            Log.e("JSONException::::: ", "" + ex.getMessage());
        }
        return stops;
    }

    /**
     * Passes the trimmed from and to station codes to deleteSearch on the shared database.
     */
    public static void deleteSearch(Context context, String fromStationCode, String toStationCode) {
        RailwayDatabaseHelper helper = new RailwayDatabaseHelper(context, "trainInformation",
                null, 1);
        helper.getWritableDatabase();
        helper.deleteSearch(fromStationCode.trim(), toStationCode.trim());
    }

    /**
     * Takes the first string of "train" and keeps the text after the first "(", minus its last
     * character. For example, "EXPRESS (12345)" gives "12345"; with no "train" list or no "(" it
     * gives null.
     */
    public static String parseTrainNameFromJson(JSONObject jsonObject) {
        JSONArray trainList = null;
        String trainName = null;
        String[] nameHolder = null;
        try {
            trainList = jsonObject.getJSONArray("train");

            // split takes a regular expression, so the parenthesis is escaped. Element 1 is the
            // text after the first "(" up to any second "(".
            nameHolder = trainList.getString(0).split("\\(");
            Log.e("listSize", ":::::::::::" + nameHolder[1]);
            trainName = nameHolder[1].substring(0, nameHolder[1].length() - 1);

        } catch (JSONException e) {
            Log.e("JSONEXCEPTION", "josnExcetpion");
        } catch (ArrayIndexOutOfBoundsException e) {
            Log.e("IndexOutOfBound", "Index OutofBoundExcetpion");
        }
        return trainName;
    }

    /**
     * Sets one class flag on the search model. "available" equal to "y" in any case means true,
     * and any other value false. A "class-code" outside the eight handled leaves the model
     * unchanged. A missing key throws JSONException to the caller rather than being caught here.
     */
    public static void parseClassAvailability(JSONObject jsObject, SearchTrainModel serverModel) throws JSONException {
        if (jsObject.getString("class-code").equalsIgnoreCase("3A")) {
            if (jsObject.getString("available").equalsIgnoreCase("y")) {
                serverModel.setThirdAcAvailable(true);
            } else {
                serverModel.setThirdAcAvailable(false);
            }
        } else if (jsObject.getString("class-code").equalsIgnoreCase("SL")) {
            if (jsObject.getString("available").equalsIgnoreCase("y")) {
                serverModel.setSleeperAvailable(true);
            } else {
                serverModel.setSleeperAvailable(false);
            }
        } else if (jsObject.getString("class-code").equalsIgnoreCase("2A")) {
            if (jsObject.getString("available").equalsIgnoreCase("y")) {
                serverModel.setSecondAcAvailable(true);
            } else {
                serverModel.setSecondAcAvailable(false);
            }

        } else if (jsObject.getString("class-code").equalsIgnoreCase("3E")) {
            if (jsObject.getString("available").equalsIgnoreCase("y")) {
                serverModel.setThirdAcEconomyAvailable(true);
            } else {
                serverModel.setThirdAcEconomyAvailable(false);
            }
        } else if (jsObject.getString("class-code").equalsIgnoreCase("FC")) {
            if (jsObject.getString("available").equalsIgnoreCase("y")) {
                serverModel.setFirstClassAvailable(true);
            } else {
                serverModel.setFirstClassAvailable(false);
            }
        } else if (jsObject.getString("class-code").equalsIgnoreCase("1A")) {
            if (jsObject.getString("available").equalsIgnoreCase("y")) {
                serverModel.setFirstAcAvailable(true);
            } else {
                serverModel.setFirstAcAvailable(false);
            }
        } else if (jsObject.getString("class-code").equalsIgnoreCase("CC")) {
            if (jsObject.getString("available").equalsIgnoreCase("y")) {
                serverModel.setChairCarAvailable(true);
            } else {
                serverModel.setChairCarAvailable(false);
            }
        } else if (jsObject.getString("class-code").equalsIgnoreCase("2S")) {
            if (jsObject.getString("available").equalsIgnoreCase("y")) {
                serverModel.setSecondSittingAvailable(true);
            } else {
                serverModel.setSecondSittingAvailable(false);
            }
        }
    }

    /**
     * Uses the same pattern for running days: "day-code" picks the weekday and "runs" equal to "y"
     * in any case sets it true, anything else false. Unknown codes change nothing, and missing
     * keys throw JSONException to the caller.
     */
    public static void parseRunningDays(JSONObject jsObject, SearchTrainModel serverModel) throws JSONException {
        if (jsObject.getString("day-code").equalsIgnoreCase("MON")) {
            if (jsObject.getString("runs").equalsIgnoreCase("y")) {
                serverModel.setRunsOnMonday(true);
            } else {
                serverModel.setRunsOnMonday(false);
            }

        } else if (jsObject.getString("day-code").equalsIgnoreCase("TUE")) {
            if (jsObject.getString("runs").equalsIgnoreCase("y")) {
                serverModel.setRunsOnTuesday(true);
            } else {
                serverModel.setRunsOnTuesday(false);
            }
        } else if (jsObject.getString("day-code").equalsIgnoreCase("WED")) {
            if (jsObject.getString("runs").equalsIgnoreCase("y")) {
                serverModel.setRunsOnWednesday(true);
            } else {
                serverModel.setRunsOnWednesday(false);
            }
        } else if (jsObject.getString("day-code").equalsIgnoreCase("THU")) {
            if (jsObject.getString("runs").equalsIgnoreCase("y")) {
                serverModel.setRunsOnThursday(true);
            } else {
                serverModel.setRunsOnThursday(false);
            }
        } else if (jsObject.getString("day-code").equalsIgnoreCase("FRI")) {
            if (jsObject.getString("runs").equalsIgnoreCase("y")) {
                serverModel.setRunsOnFriday(true);
            } else {
                serverModel.setRunsOnFriday(false);
            }
        } else if (jsObject.getString("day-code").equalsIgnoreCase("SAT")) {
            if (jsObject.getString("runs").equalsIgnoreCase("y")) {
                serverModel.setRunsOnSaturday(true);
            } else {
                serverModel.setRunsOnSaturday(false);
            }
        } else if (jsObject.getString("day-code").equalsIgnoreCase("SUN")) {
            if (jsObject.getString("runs").equalsIgnoreCase("y")) {
                serverModel.setRunsOnSunday(true);
            } else {
                serverModel.setRunsOnSunday(false);
            }
        }
    }

    /**
     * True only when the shared interstitial in GlobalClass exists and has finished loading; a
     * null ad counts as not loaded.
     */
    public static boolean isInterstitialLoaded(Context context) {
        if (GlobalClass.interstitialAd != null && GlobalClass.interstitialAd.isLoaded()) {
            return true;
        }
        return false;
    }

    /**
     * Maps age codes to list positions; any unknown code gets 1, the same as "19".
     */
    public static int getAgeIndex(String ageCode) {
        int index = 1;
        if (ageCode.equalsIgnoreCase("10")) {
            index = 0;
        } else if (ageCode.equalsIgnoreCase("19")) {
            index = 1;
        } else if (ageCode.equalsIgnoreCase("61")) {
            index = 2;
        } else if (ageCode.equalsIgnoreCase("62")) {
            index = 3;
        }
        return index;
    }

    /**
     * Shows a spinner dialog, then queues a GET for BASE_URL/route/train/<number>/apikey/<key> on
     * the shared RequestQueue and returns at once. The same dialog is handed to both
     * TrainInfoResponseListener and ArrivalsErrorListener together with the train number and
     * display name.
     */
    public static void getTrainRoute(final Context context, final String trainNumber, String trainNameToShow, String apiKey) {
        final ProgressDialog pd = TrainUtils.createProgressDialog(context);
        pd.show();

        RequestQueue queue = RequestManager.getInstance(context).getRequestQueue();
        String url = TrainApi.BASE_URL + "/route/train/" + trainNumber + "/apikey/" + apiKey;

        // The API key is left out of the log
        Log.e("TAG", "getTrainRouteServerDate: " + url.substring(0, url.lastIndexOf("/apikey/")));
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new TrainInfoResponseListener(context, trainNameToShow, trainNumber, pd), new ArrivalsErrorListener(pd));

        // Starts with a 5000 ms timeout, one retry and a backoff multiplier of 1.0. Volley adds
        // timeout times multiplier before retrying, so the retry waits 10000 ms and an unreachable
        // server is reported after about 15 seconds.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0F));
        queue.add(stringRequest);
    }

    /**
     * Works like getTrainRoute but for a PNR number, adding a negative "hide" button wired to
     * DismissDialogListener. setCancelable(false) overrides the cancelable default of
     * createProgressDialog, so back presses and outside taps no longer cancel the dialog. The
     * first timeout here is 10000 ms, so the single retry waits 20000 ms.
     */
    public static void getPnrStatus(final Context context, String pnr, String apiKey) {
        final ProgressDialog pd = TrainUtils.createProgressDialog(context);
        pd.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.hide), new DismissDialogListener());
        pd.show();
        pd.setCancelable(false);

        RequestQueue queue = RequestManager.getInstance(context).getRequestQueue();
        String url = TrainApi.BASE_URL + "/pnr_status/pnr/" + pnr + "/apikey/" + apiKey;
        // The API key is left out of the log
        Log.e("URLIS::", url.substring(0, url.lastIndexOf("/apikey/")));
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new PnrResponseListener(context, pd), new ArrivalsErrorListener(pd));

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        queue.add(stringRequest);
    }

    /**
     * Queues a GET for BASE_URL/live/train/<number>/doj/<date>/apikey/<key>, inserting the date
     * exactly as given. The display name, train number and fragmentName go to
     * LiveStatusResponseListener with the dialog. The hide button uses GenericHideListener, with
     * the same 10000 ms, one-retry policy as getPnrStatus.
     */
    public static void getLiveTrainStatus(final Context context, final String trainNumber,
                                          String trainNameToShow, String dateOfApi, String apiKey, String fragmentName) {
        final ProgressDialog pd = TrainUtils.createProgressDialog(context);
        pd.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.hide), new GenericHideListener());
        pd.show();
        pd.setCancelable(false);

        RequestQueue queue = RequestManager.getInstance(context).getRequestQueue();
        String url = TrainApi.BASE_URL + "/live/train/" + trainNumber + "/doj/" + dateOfApi + "/apikey/" + apiKey;

        // The API key is left out of the log
        Log.e("TAG", "getDataFromServer: " + url.substring(0, url.lastIndexOf("/apikey/")));
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new LiveStatusResponseListener(trainNameToShow, context, trainNumber, fragmentName, pd), new ArrivalsErrorListener(pd));


        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));

        queue.add(stringRequest);
    }

    /**
     * Builds but does not show a cancelable spinner dialog with the "please wait" text. Callers
     * call show() themselves and may make it non-cancelable afterwards.
     */
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog pd = new ProgressDialog(context);
        pd.setCancelable(true);
        pd.setMessage(context.getResources().getString(R.string.please_wait_getting_data_from_server));
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setProgress(0);
        pd.setMax(100);
        return pd;
    }

    /**
     * Opens the store with the same arguments as the delete helpers and returns the helper's
     * getSearches list as it is; every call makes a new helper object.
     */
    public static ArrayList loadRecentSearches(Context context) {
        RailwayDatabaseHelper helper = new RailwayDatabaseHelper(context, "trainInformation",
                null, 1);
        helper.getWritableDatabase();
        return helper.getSearches();
    }

    /**
     * Follows the same sequence and returns the helper's getPnrs list.
     */
    public static ArrayList loadSavedPnrs(Context context) {
        RailwayDatabaseHelper helper = new RailwayDatabaseHelper(context, "trainInformation",
                null, 1);
        helper.getWritableDatabase();
        return helper.getPnrs();
    }

    /**
     * Follows the same sequence and returns the helper's getAllTrains list.
     */
    public static ArrayList loadTrainInfoList(Context context) {
        RailwayDatabaseHelper helper = new RailwayDatabaseHelper(context, "trainInformation",
                null, 1);
        helper.getWritableDatabase();
        return helper.getAllTrains();
    }

    /**
     * Shows a message dialog with a title and one OK button wired to DismissDialogListener.
     * mContext is used both to build the support dialog and to read the platform's OK label.
     */
    public static void showAlertDialog(Context mContext, String title, String msg) {
        android.support.v7.app.AlertDialog.Builder alertDialog =
                new android.support.v7.app.AlertDialog.Builder(mContext);
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton(mContext.getString(android.R.string.ok), new DismissDialogListener());
        alertDialog.create().show();
    }

    /**
     * The context must be a MainActivity. Any earlier "DateDialog" is removed so only one is
     * shown. show(ft) adds the dialog in ft with the removal and the back-stack entry and commits
     * it, so dismissing the dialog pops that entry again.
     */
    public static void showDateDialog(Context mContext, String trainNumber,String fragmentName,String trainNameToShow) {
        FragmentTransaction ft = ((MainActivity) mContext).getSupportFragmentManager().beginTransaction();
        FragmentManager m = ((MainActivity) mContext).getSupportFragmentManager();
        Fragment prev = m.findFragmentByTag("DateDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack("DateDialog");
        ChooseStartDateDialog d = new ChooseStartDateDialog();
        Bundle fragmentBundle = new Bundle();
        // The train number goes in under the key "trainNameString" and the display name under
        // "trainNameShow"; ChooseStartDateDialog has to read these same keys.
        fragmentBundle.putString("trainNameString", trainNumber);
        fragmentBundle.putString("fragmentName", fragmentName);
        fragmentBundle.putString("trainNameShow", trainNameToShow);
        d.setArguments(fragmentBundle);
        d.show(ft, "DateDialog");

    }

    /**
     * False when no fragment carries the tag, or when it is added but hidden or has no visible
     * view attached. The context must be a MainActivity.
     */
    public static boolean isFragmentVisible(Context mContext, String tag) {
        Fragment fragment = ((MainActivity) mContext).getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isVisible();
    }

    /**
     * Hides the keyboard using the given view's window token. A null view makes the call a no-op,
     * whereas hideKeyboard(Activity) relies on catching the failure.
     */
    public static void hideKeyboard(View view, Context context) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * Later checks overwrite earlier ones. The wifi state is taken first, the mobile state
     * replaces it when mobile info exists, and the active network's state replaces both when there
     * is an active network. The result is therefore the active network's connected-or-connecting
     * state when one exists, otherwise mobile's, otherwise wifi's, otherwise false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Activity.CONNECTIVITY_SERVICE);
        boolean connected = false;

        boolean wifi = false;

        boolean mobile = false;

        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null) {
            wifi = wifiInfo.isConnectedOrConnecting();
            connected = wifi;
        }

        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileInfo != null) {
            mobile = mobileInfo.isConnectedOrConnecting();
            connected = mobile;
        }

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            connected = activeNetwork.isConnectedOrConnecting();
        }

        return connected;
    }

    /**
     * Builds
     * BASE_URL/fare/train/<n>/source/<s>/dest/<d>/age/<a>/quota/<q>/doj/<date>/apikey/<key>/ from
     * the fare model. Each model field is trimmed but the key is not, so train " 12345 " ends up
     * as "/fare/train/12345". A null field throws NullPointerException at trim.
     */
    public static String buildFareUrl(FairHomeModel model, String apiKey) {
        String url = TrainApi.BASE_URL + "/fare/train/" + model.getTrainNumber().trim();
        url = url + "/source/" + model.getSourceCode().trim();
        url = url + "/dest/" + model.getDestinationCode().trim();
        url = url + "/age/" + model.getAge().trim();
        url = url + "/quota/" + model.getQuota().trim();
        url = url + "/doj/" + model.getDateOfJourney().trim();
        return url + "/apikey/" + apiKey + "/";
    }

    /**
     * Uses the same scheme for trains between two stations; the trimmed source and destination
     * codes are used, while the date and key go in untouched.
     */
    public static String buildBetweenUrl(FairHomeModel model, String date, String apiKey) {
        String url = TrainApi.BASE_URL + "/between/source/" + model.getSourceCode().trim();
        url = url + "/dest/" + model.getDestinationCode().trim();
        url = url + "/date/" + date;
        return url + "/apikey/" + apiKey + "/";
    }

    /**
     * Replaces the month name in "day-month-year" text with its number, so "05-Mar-2018" gives
     * "05-03-2018". Unknown month text becomes "01", and text with fewer than three parts throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String formatDateWithMonthNumber(String date) {

        String monthNumber = getMonthNumber(date.split("-")[1]);
        return date.split("-")[0] + "-" + monthNumber + "-" + date.split("-")[2];
    }

    /**
     * Keeps only the day and the numeric month, so "05-Mar-2018" gives "05-03".
     */
    public static String formatDateMonthNumber(String date) {

        return date.split("-")[0] + "-" + getMonthNumber(date.split("-")[1]);
    }

    /**
     * Reads the asset station_code_list.txt as UTF-8 and joins its lines with nothing between
     * them. It then splits on commas and turns every double quote into a space. Entries on
     * separate lines need a comma between them or they merge. A quoted entry such as "\"ABC\""
     * comes back padded as " ABC ". If reading fails partway, whatever was read before the failure
     * is still split.
     */
    public static String[] loadStationCodes(Context mContext) {
        StringBuilder builder = new StringBuilder();
        BufferedReader in = null;
        String[] names = null;
        try {
            in = new BufferedReader(new InputStreamReader(mContext.getAssets().open("station_code_list.txt"), "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                builder.append(line);
            }
            Log.e("String is","String: "+builder.toString());

        } catch (IOException e) {
            Log.e("Exception is:",""+"E:"+e.getMessage());
        } finally {
            // Closing in finally releases the asset stream whether reading succeeded or not; an
            // error while closing is ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        String stringData = builder.toString();
        if (stringData != null) {
            names = stringData.split(",");
            for (int i = 0; i < names.length; i++) {
                names[i] = names[i].replace("\"", " ");

            }

        }
        return names;
    }
}
