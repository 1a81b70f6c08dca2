package com.alridor.indianrailway.service;

import com.a.b.aa;
import com.a.b.u;

class TrainInfoErrorListener implements u {
    final SaveTrainInfoIntentService service;
    TrainInfoErrorListener(SaveTrainInfoIntentService trainInfoIntentService) {
        service = trainInfoIntentService;
    }
    @Override
    public void a(aa error) {

    }
}
