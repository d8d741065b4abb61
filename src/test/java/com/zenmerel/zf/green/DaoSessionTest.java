/*
 * Checks that a LoginUser written through greenDAO in one DaoSession is read back from a new
 * session on the same db_default database, so the values come from storage and not from the first
 * session's cache. The test runs on a plain Application, so the app's own application class is not
 * started.
 */
package com.zenmerel.zf.green;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.zenmerel.zf.data.LoginUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoSessionTest {

    /**
     * Each call builds a new helper and session, so the read below shares nothing with the write.
     */
    private static DaoSession open() {
        UpgradeOpenHelper helper = new UpgradeOpenHelper(RuntimeEnvironment.getApplication(), "db_default", null);
        return new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    @Test
    public void storedUserIsReadBackInAnotherSession() {
        LoginUser user = new LoginUser(7, "1", "u-7", "2026-01-01", "2026-01-02", "13800000000",
                "a@b.c", "张三", "13800000000", null, 8, 1, null, "tok-7", 3);
        open().getLoginUserDao().insertOrReplace(user);

        // unique() fails if more than one row matches, so the table must hold only this user.
        LoginUser read = open().getLoginUserDao().queryBuilder().unique();
        assertEquals(7, read.getId());
        assertEquals("tok-7", read.getToken());
        assertEquals(8, read.getUType());
        assertEquals("张三", read.getName());
        // A null certId stored comes back as null.
        assertNull(read.getCertId());
        assertEquals(3, read.getExtraUserInfoId());
    }
}
