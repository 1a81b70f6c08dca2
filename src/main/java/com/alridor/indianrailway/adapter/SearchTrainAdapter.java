/*
 * A RecyclerView adapter for train search results. It fills each row with times, stations and
 * travel time, marks days of running and available classes by colour and strike-through, and
 * attaches a popup menu listener. The context, date and search fragment it keeps are read later by
 * PopupMenuItemListener for the schedule, live status, fare and seat actions. getFairTrains gives
 * the dispatcher a list of the trains that have any class available.
 */
package com.alridor.indianrailway.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.fair.model.FairModel;
import com.alridor.indianrailway.fragment.route2.SearchTrainFragment;
import com.alridor.indianrailway.model.SearchTrainModel;

import java.util.ArrayList;

public class SearchTrainAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList trains;
    /**
     * The search date as given by the caller. The popup actions convert it with TrainUtils before
     * each request.
     */
    String date;
    /**
     * Passed to FairDispatcher as the receiver when a fare request is sent from a row's menu.
     */
    SearchTrainFragment listener;

    public SearchTrainAdapter(Context context, ArrayList list, String date, SearchTrainFragment listener){
        this.trains = list;
        this.date = date;
        this.context = context;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        return trains.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTrainHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTrain((TrainScheduleViewHolder) holder, position);
    }

    public void bindTrain(TrainScheduleViewHolder holder, int position){
        SearchTrainModel train = (SearchTrainModel) trains.get(position);

        // The train number goes into the trainName view and the name into trainCode. For example,
        // number "12345" with name "Express" shows "12345" and "(Express)".
        holder.trainName.setText(train.getTrainNumber());
        holder.trainCode.setText("("+train.getTrainName()+")");

        holder.startTime.setText(train.getDepartureTime());
        holder.endTime.setText(train.getArrivalTime());
        holder.endStation.setText(train.getToStationName());
        holder.startStation.setText(train.getFromStationName());
        // The travel time is shown followed by the "hours" string, e.g. "12 hours".
        holder.travelTime.setText(train.getTravelTime()+" "+context.getResources().getString(R.string.hours));

        // Both branches set the flag explicitly because holders are recycled. The strike bit is
        // set with OR and cleared with AND NOT, leaving other paint flags unchanged. Without the
        // clearing branch, a row that once showed a struck-out day would stay struck for a train
        // that runs that day.
        if(train.getRunsOnSunday()){
            holder.sundayStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.sundayStatus.setPaintFlags(holder.sundayStatus.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }else {
            holder.sundayStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.sundayStatus.setPaintFlags(holder.sundayStatus.getPaintFlags()  | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Each day follows the same rule: accent colour and no strike when the train runs that
        // day, black and struck out when it does not.
        if(train.getRunsOnMonday()){
            holder.mondayStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.mondayStatus.setPaintFlags(holder.mondayStatus.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }else {
            holder.mondayStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.mondayStatus.setPaintFlags(holder.mondayStatus.getPaintFlags()  | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if(train.getRunsOnTuesday()){
            holder.tuesdayStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.tuesdayStatus.setPaintFlags(holder.tuesdayStatus.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }else {
            holder.tuesdayStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.tuesdayStatus.setPaintFlags(holder.tuesdayStatus.getPaintFlags()  | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if(train.getRunsOnWednesday()){
            holder.wedStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.wedStatus.setPaintFlags(holder.wedStatus.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }else {
            holder.wedStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.wedStatus.setPaintFlags(holder.wedStatus.getPaintFlags()  | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if(train.getRunsOnThursday()){
            holder.thuStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.thuStatus.setPaintFlags(holder.thuStatus.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }else {
            holder.thuStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.thuStatus.setPaintFlags(holder.thuStatus.getPaintFlags()  | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if(train.getRunsOnFriday()){
            holder.fridayStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.fridayStatus.setPaintFlags(holder.fridayStatus.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }else {
            holder.fridayStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.fridayStatus.setPaintFlags(holder.fridayStatus.getPaintFlags()  | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if(train.getRunsOnSaturday()){
            holder.saturdayStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.saturdayStatus.setPaintFlags(holder.saturdayStatus.getPaintFlags()  & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }else {
            holder.saturdayStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.saturdayStatus.setPaintFlags(holder.saturdayStatus.getPaintFlags()  | Paint.STRIKE_THRU_TEXT_FLAG );
        }

        // Class availability uses the same styling as the days, accent colour when available and
        // black strike-through when not.
        if(train.getFirstAcAvailable()){
            holder.firstAc.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.firstAc.setPaintFlags(holder.firstAc.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }else {
            holder.firstAc.setTextColor(context.getResources().getColor(R.color.black));
            holder.firstAc.setPaintFlags(holder.firstAc.getPaintFlags()  | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if(train.getSecondAcAvailable()){
            holder.secondAc.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.secondAc.setPaintFlags(holder.secondAc.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }else {
            holder.secondAc.setTextColor(context.getResources().getColor(R.color.black));
            holder.secondAc.setPaintFlags(holder.secondAc.getPaintFlags()  | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if(train.getThirdAcAvailable()){
            holder.thirdAc.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.thirdAc.setPaintFlags(holder.thirdAc.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }else {
            holder.thirdAc.setTextColor(context.getResources().getColor(R.color.black));
            holder.thirdAc.setPaintFlags(holder.thirdAc.getPaintFlags()  | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if(train.getSleeperAvailable()){
            holder.sleeper.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.sleeper.setPaintFlags(holder.sleeper.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }else {
            holder.sleeper.setTextColor(context.getResources().getColor(R.color.black));
            holder.sleeper.setPaintFlags(holder.sleeper.getPaintFlags()  | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The first class flag drives the executiveChair view.
        if(train.getFirstClassAvailable()){
            holder.executiveChair.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.executiveChair.setPaintFlags(holder.executiveChair.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }else {
            holder.executiveChair.setTextColor(context.getResources().getColor(R.color.black));
            holder.executiveChair.setPaintFlags(holder.executiveChair.getPaintFlags()  | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if(train.getChairCarAvailable()){
            holder.chairCar.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.chairCar.setPaintFlags(holder.chairCar.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }else {
            holder.chairCar.setTextColor(context.getResources().getColor(R.color.black));
            holder.chairCar.setPaintFlags(holder.chairCar.getPaintFlags()  | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if(train.getThirdAcEconomyAvailable()){
            holder.threeE.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.threeE.setPaintFlags(holder.threeE.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }else {
            holder.threeE.setTextColor(context.getResources().getColor(R.color.black));
            holder.threeE.setPaintFlags(holder.threeE.getPaintFlags()  | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The second sitting flag drives the secondSleeper view.
        if(train.getSecondSittingAvailable()){
            holder.secondSleeper.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.secondSleeper.setPaintFlags(holder.secondSleeper.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }else {
            holder.secondSleeper.setTextColor(context.getResources().getColor(R.color.black));
            holder.secondSleeper.setPaintFlags(holder.secondSleeper.getPaintFlags()  | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // A new listener per bind captures this row's current train and position, which the fare
        // dispatch later receives.
        holder.popMenu.setOnClickListener(new PopupMenuClickListener(this, holder, train, position));

    }

    public TrainScheduleViewHolder createTrainHolder(ViewGroup parent, int viewType){

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_train_list_row, parent, false);
        // Every row uses the same layout and holder, so viewType is not consulted.
        return new TrainScheduleViewHolder(view);
    }

    /**
     * Builds a new list on each call. It holds one FairModel with the name and number for each
     * train that has at least one of the eight class flags set, in list order. The list is empty
     * when no train has any class.
     */
    public ArrayList getFairTrains(){
        ArrayList fairTrains = new ArrayList();

        // Each element is cast to SearchTrainModel as it is read, so any other type in the list
        // throws ClassCastException.
        for(SearchTrainModel train : (ArrayList<SearchTrainModel>) trains){

            if(train.getSecondSittingAvailable() || train.getFirstAcAvailable() || train.getSecondAcAvailable() || train.getThirdAcAvailable() || train.getChairCarAvailable()
                    || train.getSleeperAvailable() || train.getFirstClassAvailable() || train.getThirdAcEconomyAvailable()){

                FairModel fairModel = new FairModel();
                fairModel.setTrainName(train.getTrainName());
                fairModel.setTrainNumber(train.getTrainNumber());
                fairTrains.add(fairModel);
            }
        }

        return fairTrains;
    }
}
