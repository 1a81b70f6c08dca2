/*
 * Keeps the app's saved trains, saved PNR bookings and recent route searches in three SQLite
 * tables that onCreate builds when the database is first opened. Each insert method checks its
 * arguments, fills ContentValues under column names that differ from the model field names, and
 * writes one row. Each get method walks a full-table cursor into TrainInformation or
 * PNRStatusModel objects. The delete methods remove rows by train number, PNR number or
 * station-code pair. Every method except getPnrCount opens the database with getWritableDatabase,
 * so whichever method runs first opens the file and triggers onCreate on a new database.
 */
package com.alridor.indianrailway.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.alridor.indianrailway.model.PNRStatusModel;
import com.alridor.indianrailway.model.TrainInformation;

import java.util.ArrayList;

public class RailwayDatabaseHelper extends SQLiteOpenHelper {
    Context context;

    /**
     * Name, factory and version go straight to SQLiteOpenHelper, which calls onCreate when the
     * named database does not yet exist and onUpgrade when version rises above the stored one.
     */
    public RailwayDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;

    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        // trainID is an integer primary key, so SQLite assigns it when insertTrainInformation
        // leaves it out. The unique getTrainNumber rejects a second row for the same train number.
        String createTableQuery = "create table IF NOT EXISTS trainBasicInformation(" +
                "trainID integer primary key," +
                "getTrainData text," +
                "trainDestinationInformation text," +
                "trainSourceStation text," +
                "trainInfoSource text," +
                "fromStationCode text," +
                "toStationCode text," +
                "getTrainNumber text unique" +
                ");";
        Log.e("Createtblqury", createTableQuery + "");
        sqLiteDatabase.execSQL(createTableQuery);
        // getTrainNumber is unique here too, so only one PNR per train number can be stored; a
        // second one for the same train fails and insertPnr returns false. The pnr text must be
        // usable as an integer key.
        sqLiteDatabase.execSQL("create table IF NOT EXISTS pnrTable(" +
                "pnrNumber integer primary key," +
                "trainID text," +
                "getTrainData text," +
                "trainDestinationInformation text," +
                "trainSourceStation text," +
                "dateOfJourney text," +
                "getTrainNumber text unique" +
                ");");
        // There is no key or unique constraint on this table, so repeated routes are kept out only
        // by the check in insertSearch.
        sqLiteDatabase.execSQL("create table IF NOT EXISTS searchTable(" +
                "fromStationCode text," +
                "trainDestinationInformation text," +
                "trainSourceStation text," +
                "toStationCode text" +
                ");");


    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    /**
     * Column names and model fields do not line up one to one. For example, getTrainData fills the
     * train name. Callers must read the model with this mapping in mind.
     */
    public ArrayList getAllTrains() {
        ArrayList trainList = new ArrayList();
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "SELECT  * FROM trainBasicInformation";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst is false on an empty table, so the method returns an empty list, never null.
        if (cursor.moveToFirst()) {
            do {
                TrainInformation trainInformation = new TrainInformation();

                trainInformation.setArrivalStation(cursor.getString(cursor.getColumnIndex("trainDestinationInformation")));
                trainInformation.setDepartureStation(cursor.getString(cursor.getColumnIndex("trainSourceStation")));
                // getTrainNumber is read as the text it is stored as, so "02951" keeps its zero.
                trainInformation.setTrainNumber(cursor.getString(cursor.getColumnIndex("getTrainNumber")));
                trainInformation.setTrainName(cursor.getString(cursor.getColumnIndex("getTrainData")));
                trainInformation.setFromStationCode(cursor.getString(cursor.getColumnIndex("fromStationCode")));
                trainInformation.setToStationCode(cursor.getString(cursor.getColumnIndex("toStationCode")));
                trainList.add(trainInformation);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return trainList;
    }

    public void deletePnr(String pnrNumber) {

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // output is the number of rows removed, 0 when no PNR matches. The column's integer
        // affinity lets a digit string such as "123" match the stored 123.
        int output = sqLiteDatabase.delete("pnrTable", "pnrNumber=?", new String[]{pnrNumber});
        Log.e("count of Delete", "" + output);

    }

    public void deleteSearch(String from, String to) {

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Log.e("fromStation", from);
        Log.e("TOSATION", to);
        ArrayList<TrainInformation> searchList = getSearches();
        // Every row with this exact code pair is removed. SQLite compares text here
        // case-sensitively, unlike the case-insensitive duplicate check in insertSearch. Stored
        // codes are trimmed, so callers must pass trimmed codes.
        String query = "DELETE FROM " + "searchTable" + " WHERE fromStationCode=? " +
                "and toStationCode =?";
        Log.e("QUERY IS:", query);
        sqLiteDatabase.execSQL(query, new Object[]{from, to});

    }

    /**
     * trainInfoSource is the only field allowed to be null or empty. The method returns true once
     * validation passes, even when insert fails on a duplicate train number.
     */
    public boolean insertTrainInformation(String trainName, String departure, String arrival, String trainNumber,
                                          String trainInfoSource, String fromStation, String toStation) {

        if (trainName == null || trainName.isEmpty() || trainNumber == null || trainNumber.isEmpty() || departure == null || departure.isEmpty()
                || arrival == null || arrival.isEmpty() || fromStation == null || fromStation.isEmpty()
                || toStation == null || toStation.isEmpty()) {
            return false;
        }

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("getTrainData", trainName);
        contentValues.put("trainSourceStation", departure);
        contentValues.put("trainDestinationInformation", arrival);
        contentValues.put("getTrainNumber", trainNumber);
        contentValues.put("trainInfoSource", trainInfoSource);
        contentValues.put("fromStationCode", fromStation);
        contentValues.put("toStationCode", toStation);

        // insert catches the unique-constraint failure and returns -1 instead of throwing, which
        // is how a duplicate train number still ends in a true result.
        int out = (int) sqLiteDatabase.insert("trainBasicInformation", null, contentValues);
        return true;
    }

    /**
     * When fromStationName or toStationName is blank, the display columns fall back to the station
     * codes. The return value only reports validation; a skipped duplicate still returns true.
     */
    public boolean insertSearch(String fromStationCode, String toStationCode, String fromStationName, String toStationName) {

        if (fromStationCode == null || fromStationCode.isEmpty() || toStationCode == null || toStationCode.isEmpty()) {
            return false;
        }

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        // Codes are trimmed before storage, so " NDLS" is saved as "NDLS" and later compared in
        // that form by the duplicate check and deleteSearch.
        contentValues.put("fromStationCode", fromStationCode.trim());
        contentValues.put("toStationCode", toStationCode.trim());

        // The emptiness test runs before trim, so a name of only spaces such as "  " is stored as
        // an empty string rather than falling back to the code.
        if (fromStationName != null && !fromStationName.isEmpty()) {
            contentValues.put("trainSourceStation", fromStationName.trim());
        } else {
            contentValues.put("trainSourceStation", fromStationCode.trim());
        }
        if (toStationName != null && !toStationName.isEmpty()) {
            contentValues.put("trainDestinationInformation", toStationName.trim());
        } else {
            contentValues.put("trainDestinationInformation", toStationCode.trim());
        }
        boolean isPresent = false;

        // The duplicate check reads all saved routes and compares trimmed codes ignoring case.
        // With NDLS→BCT stored, "ndls"→"bct" counts as present, but BCT→NDLS does not, so both
        // directions can be saved.
        ArrayList<TrainInformation> list = getSearches();

        // Only insert the route if the same station pair is not stored yet
        for (TrainInformation trainInformation : list) {
            if (trainInformation.getFromStationCode().trim().equalsIgnoreCase(fromStationCode.trim())
                    && trainInformation.getToStationCode().trim().equalsIgnoreCase(toStationCode.trim())) {
                isPresent = true;
            }
        }

        // When the pair is already present, nothing is written, and the method still returns true.
        if (!isPresent) {
            int out = (int) sqLiteDatabase.insert("searchTable", null, contentValues);
            Log.e("output is:", "LL" + out);
        }

        return true;
    }

    /**
     * Each column is trimmed on read. Rows written by insertSearch always have all four columns
     * filled, so trim never meets a null for them.
     */
    public ArrayList getSearches() {
        ArrayList searchList = new ArrayList();
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "SELECT  * FROM searchTable";
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.e("Count", cursor.getCount() + "");
        if (cursor.moveToFirst()) {
            do {
                TrainInformation trainInformation = new TrainInformation();
                // These setters feed the same codes that insertSearch compares against, so the
                // duplicate check depends on this mapping staying as it is.
                trainInformation.setDepartureStation(cursor.getString(cursor.getColumnIndex("trainSourceStation")).trim());
                trainInformation.setArrivalStation(cursor.getString(cursor.getColumnIndex("trainDestinationInformation")).trim());
                trainInformation.setFromStationCode(cursor.getString(cursor.getColumnIndex("fromStationCode")).trim());
                trainInformation.setToStationCode(cursor.getString(cursor.getColumnIndex("toStationCode")).trim());
                Log.e("FROM:::: ", trainInformation.getFromStationCode());
                Log.e("TO:::", trainInformation.getToStationCode());

                searchList.add(trainInformation);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return searchList;
    }

    public void deleteTrain(String trainNumber) {

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // Matches the stored text exactly, so "2951" does not remove a row saved as "02951".
        // output is the number of rows deleted.
        int output = sqLiteDatabase.delete("trainBasicInformation", "getTrainNumber=?", new String[]{trainNumber});
        Log.e("count of Delete", "" + output);

    }

    public boolean insertPnr(String pnr, String trainNumber, String trainName, String date, String fromStation, String type, String toStation) {

        // Only nulls are rejected; empty strings pass and are stored as they are.
        if (pnr == null || trainName == null || fromStation == null || toStation == null || trainNumber == null || date == null) {
            return false;
        }

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("pnrNumber", pnr);
        contentValues.put("getTrainData", trainName);
        contentValues.put("trainSourceStation", fromStation);
        contentValues.put("trainDestinationInformation", toStation);
        contentValues.put("getTrainNumber", trainNumber);
        contentValues.put("dateOfJourney", date);

        // insert returns the new row id, or -1 when a constraint fails. The check at the end turns
        // that value into the boolean result.
        int out = (int) sqLiteDatabase.insert("pnrTable", null, contentValues);

        // The count and the second cursor only feed the log line; neither changes the result.
        int count = getPnrCount();

        String selectQuery = "SELECT  * FROM pnrTable";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        Log.e("TAG", "insertPNR: " + cursor.getCount());
        cursor.close();
        if (out > 0)
            return true;
        else
            return false;
    }

    public ArrayList getPnrs() {
        ArrayList pnrList = new ArrayList();
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "SELECT  * FROM pnrTable";
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.getCount();
        cursor.getColumnName(0);
        // moveToFirst is false when no PNRs are saved, so an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                PNRStatusModel pnrStatusModel = new PNRStatusModel();

                pnrStatusModel.setDestinationStation(cursor.getString(cursor.getColumnIndex("trainDestinationInformation")));
                pnrStatusModel.setSourceStation(cursor.getString(cursor.getColumnIndex("trainSourceStation")));
                // Read as text, so a train number such as "02951" keeps its leading zero.
                pnrStatusModel.setTrainNumber(cursor.getString(cursor.getColumnIndex("getTrainNumber")));
                pnrStatusModel.setTrainName(cursor.getString(cursor.getColumnIndex("getTrainData")));
                pnrStatusModel.setDateOfJourney(cursor.getString(cursor.getColumnIndex("dateOfJourney")));
                // pnrNumber is stored as an integer, and getString returns its decimal text.
                pnrStatusModel.setPnrNumber(cursor.getString(cursor.getColumnIndex("pnrNumber")));
                pnrList.add(pnrStatusModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return pnrList;
    }

    public int getPnrCount() {
        // queryNumEntries runs a COUNT(*) on pnrTable and returns a long, narrowed here to int.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "pnrTable");
    }
}
