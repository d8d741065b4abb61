/*
 * Takes the view from the module and throws through the Dagger check if it is null.
 */
package com.zenmerel.zf.warehousing.alarm.log;

public final class AlarmLogViewFactory {
    public static AlarmLogView provideView(AlarmLogModule instance) {
        AlarmLogView view = instance.getView();
        dagger.internal.Preconditions.checkNotNullFromProvides(view);
        return view;
    }
}
