package com.zenmerel.zf.warehousing.alarm.log;

public final class AlarmLogPresenterFactory implements javax.inject.Provider {
    /**
     * Returns a bare presenter. The component sets its view and repository afterwards.
     */
    public static AlarmLogPresenter create() {
        return new AlarmLogPresenter();
    }
}
