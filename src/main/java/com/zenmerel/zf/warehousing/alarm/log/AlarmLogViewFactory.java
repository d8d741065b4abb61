package com.zenmerel.zf.warehousing.alarm.log;

public final class AlarmLogViewFactory implements c.a.a_2 {
    /**
     * Returns the module's view so it can be injected into the presenter.
     */
    public static AlarmLogView provideView(AlarmLogModule instance) {
        AlarmLogView view = instance.getView();
        b.a.b_2.d(view);
        return view;
    }
}
