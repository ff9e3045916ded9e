package com.lib.core.livedata

/**
 * Each event is a separate SingleLiveEvent, so each value reaches one observer once. The Boolean
 * means show or hide.
 */
class UIChangeLiveData(
    val showInitLoadViewEvent: SingleLiveEvent<Boolean> = SingleLiveEvent(), //Observe for show init loading view
    val showTransLoadingViewEvent: SingleLiveEvent<Boolean> = SingleLiveEvent(), //Observe for show or hide trans loading view
    val showNoDataViewEvent: SingleLiveEvent<Boolean> = SingleLiveEvent(), //Observe for show or hide no data view
    val showNetWorkErrViewEvent: SingleLiveEvent<Boolean> = SingleLiveEvent(), //Observe for show or hide network error view
    val finishActivityEvent: SingleLiveEvent<Boolean> = SingleLiveEvent(), //Observe for finish activity
    val onBackPressedEvent: SingleLiveEvent<Boolean> = SingleLiveEvent() //Observe for back press
)
