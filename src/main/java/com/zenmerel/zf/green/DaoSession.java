/*
 * Builds one DAO per entity for a single session. Each DAO's config is copied out of the map
 * DaoMaster filled and given its own identity scope of the requested type. The copy is then
 * wrapped in a DAO bound to this session. registerDao ties each entity class to its DAO so the
 * session's generic entity methods can find it.
 */
package com.zenmerel.zf.green;

import com.zenmerel.zf.data.ExtraUserInfoBean;
import com.zenmerel.zf.data.HomeIndexData;
import com.zenmerel.zf.data.LoginUser;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig extraUserInfoBeanDaoConfig;
    private final DaoConfig homeIndexDataDaoConfig;
    private final DaoConfig loginUserDaoConfig;

    private final ExtraUserInfoBeanDao extraUserInfoBeanDao;
    private final HomeIndexDataDao homeIndexDataDao;
    private final LoginUserDao loginUserDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning leaves the master's shared config untouched, so two sessions with different
        // scope types don't share one identity cache; a class missing from the map makes get
        // return null and this line throw.
        extraUserInfoBeanDaoConfig = daoConfigMap.get(ExtraUserInfoBeanDao.class).clone();
        extraUserInfoBeanDaoConfig.initIdentityScope(type);

        homeIndexDataDaoConfig = daoConfigMap.get(HomeIndexDataDao.class).clone();
        homeIndexDataDaoConfig.initIdentityScope(type);

        loginUserDaoConfig = daoConfigMap.get(LoginUserDao.class).clone();
        loginUserDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, because each DAO takes its
        // scope from its config.
        extraUserInfoBeanDao = new ExtraUserInfoBeanDao(extraUserInfoBeanDaoConfig, this);
        homeIndexDataDao = new HomeIndexDataDao(homeIndexDataDaoConfig, this);
        loginUserDao = new LoginUserDao(loginUserDaoConfig, this);

        registerDao(ExtraUserInfoBean.class, extraUserInfoBeanDao);
        registerDao(HomeIndexData.class, homeIndexDataDao);
        registerDao(LoginUser.class, loginUserDao);
    }

    /**
     * Only the HomeIndexData and LoginUser DAOs have getters; the ExtraUserInfoBean DAO is reached
     * through the entity registration above.
     */
    public HomeIndexDataDao getHomeIndexDataDao() {
        return homeIndexDataDao;
    }

    public LoginUserDao getLoginUserDao() {
        return loginUserDao;
    }
}
