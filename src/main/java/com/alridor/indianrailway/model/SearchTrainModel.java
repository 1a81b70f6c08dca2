package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable search criteria. Filters are boxed Booleans, so each one can also be null, meaning
 * never set. Strings and flags are parcelled in the order of their declarations.
 */
public class SearchTrainModel implements Parcelable {
    private String trainNumber;
    private String trainName;

    private Boolean directTrains;
    private Boolean expressOnly;

    private Boolean includeSuperfast;
    private Boolean includeMail;
    private Boolean includePassenger;
    private Boolean includeRajdhani;
    private Boolean includeShatabdi;
    private Boolean includeDuronto;
    private Boolean includeGaribRath;
    private Boolean includeJanshatabdi;
    private Boolean includeSpecial;
    private Boolean includeSuburban;
    private Boolean includeTatkal;
    private Boolean includePantry;
    private Boolean includeCoach;

    public String fromStation;
    private String toStation;
    private String travelDate;
    private String journeyClass;
    private String trainType;
    private String quota;
    private String sortOrder;

    public SearchTrainModel() {}

    /**
     * Reads two strings, then 15 flag bytes, then seven strings, with any nonzero byte meaning
     * true. Every flag is read unconditionally. A flag read from a Parcel is therefore never null,
     * even if the sender's field was null.
     */
    protected SearchTrainModel(Parcel in) {
        trainNumber = in.readString();
        trainName = in.readString();

        directTrains = in.readByte() != 0;
        expressOnly = in.readByte() != 0;

        includeSuperfast = in.readByte() != 0;
        includeMail = in.readByte() != 0;
        includePassenger = in.readByte() != 0;
        includeRajdhani = in.readByte() != 0;
        includeShatabdi = in.readByte() != 0;
        includeDuronto = in.readByte() != 0;
        includeGaribRath = in.readByte() != 0;
        includeJanshatabdi = in.readByte() != 0;
        includeSpecial = in.readByte() != 0;
        includeSuburban = in.readByte() != 0;
        includeTatkal = in.readByte() != 0;
        includePantry = in.readByte() != 0;
        includeCoach = in.readByte() != 0;

        fromStation = in.readString();
        toStation = in.readString();
        travelDate = in.readString();
        journeyClass = in.readString();
        trainType = in.readString();
        quota = in.readString();
        sortOrder = in.readString();
    }

    public String getQuota() {
        return quota;
    }

    public void setRunsOnMonday(Boolean directTrains) {
        this.directTrains = directTrains;
    }

    public void setFromStationCode(String journeyClass) {
        this.journeyClass = journeyClass;
    }

    public String getFromStation() {
        return fromStation;
    }

    public void setRunsOnTuesday(Boolean expressOnly) {
        this.expressOnly = expressOnly;
    }

    public void setToStationCode(String quota) {
        this.quota = quota;
    }

    public String getToStation() {
        return toStation;
    }

    public void setRunsOnWednesday(Boolean includeSuperfast) {
        this.includeSuperfast = includeSuperfast;
    }

    public void setDepartureTime(String fromStation) {
        this.fromStation = fromStation;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public void setRunsOnThursday(Boolean includeMail) {
        this.includeMail = includeMail;
    }

    public void setArrivalTime(String toStation) {
        this.toStation = toStation;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getTrainType() {
        return trainType;
    }

    public void setRunsOnFriday(Boolean includePassenger) {
        this.includePassenger = includePassenger;
    }

    public void setFromStationName(String travelDate) {
        this.travelDate = travelDate;
    }

    public String getTravelTime() {
        return sortOrder;
    }

    public void setRunsOnSaturday(Boolean includeRajdhani) {
        this.includeRajdhani = includeRajdhani;
    }

    public void setToStationName(String trainType) {
        this.trainType = trainType;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public void setRunsOnSunday(Boolean includeShatabdi) {
        this.includeShatabdi = includeShatabdi;
    }

    public void setTravelTime(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setSleeperAvailable(Boolean includeDuronto) {
        this.includeDuronto = includeDuronto;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }

    public Boolean getDirectTrains() {
        return directTrains;
    }

    public void setThirdAcAvailable(Boolean includeGaribRath) {
        this.includeGaribRath = includeGaribRath;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public Boolean getExpressOnly() {
        return expressOnly;
    }

    public void setSecondAcAvailable(Boolean includeJanshatabdi) {
        this.includeJanshatabdi = includeJanshatabdi;
    }

    public Boolean getIncludeSuperfast() {
        return includeSuperfast;
    }

    public void setFirstAcAvailable(Boolean includeSpecial) {
        this.includeSpecial = includeSpecial;
    }

    public Boolean getIncludeMail() {
        return includeMail;
    }

    public void setChairCarAvailable(Boolean includeSuburban) {
        this.includeSuburban = includeSuburban;
    }

    public Boolean getIncludePassenger() {
        return includePassenger;
    }

    public void setThirdAcEconomyAvailable(Boolean includeTatkal) {
        this.includeTatkal = includeTatkal;
    }

    public Boolean getIncludeRajdhani() {
        return includeRajdhani;
    }

    public void setSecondSittingAvailable(Boolean includePantry) {
        this.includePantry = includePantry;
    }

    public Boolean getIncludeShatabdi() {
        return includeShatabdi;
    }

    public void setFirstClassAvailable(Boolean includeCoach) {
        this.includeCoach = includeCoach;
    }

    public Boolean getIncludeDuronto() {
        return includeDuronto;
    }

    public Boolean getIncludeGaribRath() {
        return includeGaribRath;
    }


    public Boolean getIncludeJanshatabdi() {
        return includeJanshatabdi;
    }

    public Boolean getIncludeSpecial() {
        return includeSpecial;
    }

    public Boolean getIncludeSuburban() {
        return includeSuburban;
    }

    public Boolean getIncludeTatkal() {
        return includeTatkal;
    }


    public Boolean getIncludePantry() {
        return includePantry;
    }

    public Boolean getIncludeCoach() {
        return includeCoach;
    }

    /**
     * Every one of the 15 flags is written as one byte, a flag that was never set (null) as false,
     * so the bytes always match what the Parcel constructor reads. The station and date strings
     * follow the flag bytes, in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trainNumber);
        dest.writeString(trainName);
        dest.writeByte((byte) (Boolean.TRUE.equals(directTrains) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(expressOnly) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(includeSuperfast) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(includeMail) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(includePassenger) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(includeRajdhani) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(includeShatabdi) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(includeDuronto) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(includeGaribRath) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(includeJanshatabdi) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(includeSpecial) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(includeSuburban) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(includeTatkal) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(includePantry) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(includeCoach) ? 1 : 0));

        dest.writeString(fromStation);
        dest.writeString(toStation);
        dest.writeString(travelDate);
        dest.writeString(journeyClass);
        dest.writeString(trainType);
        dest.writeString(quota);
        dest.writeString(sortOrder);
    }

    public static final Creator<SearchTrainModel> CREATOR = new SearchTrainModelCreator();

    public String getJourneyClass() {
        return journeyClass;
    }
}
