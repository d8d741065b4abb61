/*
 * Presenter for the material selection screen. Its fields are filled by
 * QuickSelectMaterialPresenterBinder during injection, and the fragment calls onStart from its own
 * onStart.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.ReceiptService;

public class QuickSelectMaterialPresenter {
    QuickSelectMaterialView view;
    LoginUser user;
    LoginService service;
    ReceiptService apiService;
    Gson gson;
    DaoSession greenSession;


    QuickSelectMaterialPresenter() {

    }

    public void onStart(){

    }

}
