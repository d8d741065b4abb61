/*
 * Creates a bare presenter; its view and repository are set afterwards by the component.
 */
package com.zenmerel.zf.warehousing.alarm.log;

public final class AlarmLogPresenterFactory {
    public static AlarmLogPresenter create() {
        return new AlarmLogPresenter();
    }
}
