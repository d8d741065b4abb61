/*
 * Loads the constant tables and the home function list from the service, starting when the manager
 * is constructed. It then answers filtered views of that list. initData zips the two requests on
 * an IO thread and stores both results in volatile fields inside the zip function. It then
 * switches to the main thread and posts an InitDataBean on the event bus, so listeners know they
 * can read the data. Until a load completes, or after one fails, getmConstant returns null and the
 * function views return empty collections. setFunctionsDataFromDao can replace the function list
 * at any time, and a load that completes later overwrites it.
 */
package com.zenmerel.zf.data;

import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ConstantService;
import com.zenmerel.zf.util.EventBus;
import com.telladex.xm.net.HttpError;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public class ConstantDataManager {

    /**
     * This flag is set on the worker thread and read from others; it is volatile, so a reader
     * that sees it true also sees the loaded data.
     */
    private volatile boolean initDataSucceed = false;

    private final ConstantService mApi;
    /**
     * The IO thread writes these two fields and other threads read them, hence volatile.
     */
    private volatile ConstantBean mConstant;
    private volatile List<HomeIndexData> mFunctions;

    public ConstantDataManager(ConstantService api) {
        this.mApi = api;
        // The load starts here, so a new manager's getters return null or empty results until the
        // asynchronous request finishes.
        initData();
    }

    /**
     * Builds a new list on each call, keeping the server's order; when nothing has been loaded yet
     * it returns an empty list.
     */
    private List<HomeIndexData> filterFunctionByLocation(int location) {
        List<HomeIndexData> filterList = new ArrayList<>();
        if (mFunctions == null) {
            return filterList;
        }

        for (HomeIndexData homeIndexData : mFunctions) {
            if (homeIndexData.getLocation() == location) {
                filterList.add(homeIndexData);
            }
        }
        return filterList;
    }

    public List<HomeIndexData> getHomeFunctions() {
        return filterFunctionByLocation(1);
    }

    //仓储功能模块, 根据locationDisplay, 分组
    public LinkedHashSet<String> getStorageFunctionTitles() {
        // The LinkedHashSet keeps first-seen order and drops repeats. For example, display values
        // "仓储-A", "仓储-B", "仓储-A" give the titles A and B, in that order.
        LinkedHashSet<String> titles = new LinkedHashSet<>();
        if (mFunctions == null) {
            return titles;
        }

        for (HomeIndexData homeIndexData : mFunctions) {

            // Each entry's display value must be non-null, or this throws NullPointerException.
            // replace removes every occurrence of the prefix, not only the leading one.
            if (homeIndexData.getLocationDisplay().startsWith("仓储-")) {
                titles.add(homeIndexData.getLocationDisplay().replace("仓储-", ""));
            }
        }
        return titles;
    }


    //仓储功能模块, 根据locationDisplay, 分组
    public HashMap<String, List<HomeIndexData>> getStorageFunctions() {
        // Groups entries under the same prefix-stripped title that getStorageFunctionTitles
        // produces. A HashMap does not keep group order, so callers pair it with the ordered
        // titles.
        HashMap<String, List<HomeIndexData>> filterList = new HashMap<>();
        if (mFunctions == null) {
            return filterList;
        }

        for (HomeIndexData homeIndexData : mFunctions) {

            if (homeIndexData.getLocationDisplay().startsWith("仓储-")) {
                List<HomeIndexData> list = filterList.get(homeIndexData.getLocationDisplay().replace("仓储-", ""));
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(homeIndexData);
                // put stores a newly created list; for an existing group it simply re-stores the
                // same list.
                filterList.put(homeIndexData.getLocationDisplay().replace("仓储-", ""), list);
            }
        }
        return filterList;
    }

    public List<HomeIndexData> getWarehouseFunction() {
        return filterFunctionByLocation(6);
    }

    public ConstantBean getmConstant() {
        return mConstant;
    }

    public void initData() {


        // zip emits once, and only after both requests succeed. An error from either request goes
        // to onError instead.
        Observable.zip(mApi.getConstants(), mApi.listHomeIcons(), (constantBean, datas) -> {

            // Both fields are assigned on the IO thread, before the volatile flag is set.
            mConstant = constantBean;
            mFunctions = datas;

            initDataSucceed = true;
            // RxJava 2 rejects a null emission, so the zipper returns an empty map only to carry
            // the completion signal.
            return new HashMap<>();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Object>() {
                    @Override
                    protected void onError(HttpError error) {
                        // A failure is only logged here: the flag stays false and no event is
                        // posted.
                        Timber.tag("LQ-CONSTANT-ERR").e(error.content);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Because of observeOn, this event is posted on the main thread after both
                        // fields are set.
                        EventBus.getInstance().post(new InitDataBean());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    public boolean isInitDataSucceed() {
        return initDataSucceed;
    }


    /**
     * Replaces the list that all the filters read; a network load that completes afterwards
     * overwrites it.
     */
    public void setFunctionsDataFromDao(List<HomeIndexData> data){
        this.mFunctions = data;
    }
}
