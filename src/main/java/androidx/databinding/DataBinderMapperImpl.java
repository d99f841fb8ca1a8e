package androidx.databinding;

/**
 * The app's mapper, as the data-binding compiler writes it: every module mapper of the app, each bringing
 * the mappers it depends on. Named by class, as a module that is not yet part of the build has no mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("app.clean.countdown.DataBinderMapperImpl");
        addMapper("com.dn.cxs.dragonking.DataBinderMapperImpl");
        addMapper("com.dn.cxs.calendarblue.DataBinderMapperImpl");
        addMapper("lib.common.core.DataBinderMapperImpl");
        addMapper("app.core.base.common.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.guide.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.lib_common.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.lib_coremodel.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.lib_opensource.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.module_lottery.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.module_phrase.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.module_scratchers.DataBinderMapperImpl");
        addMapper("com.tz.gg.kits.DataBinderMapperImpl");
        addMapper("com.tz.gg.pipe.DataBinderMapperImpl");
        addMapper("com.tz.gg.zz.nfs.DataBinderMapperImpl");
        addMapper("app.ui.home.search.DataBinderMapperImpl");
        addMapper("app.core.clean.ui.DataBinderMapperImpl");
        addMapper("app.ui.titlebar.DataBinderMapperImpl");
        addMapper("app.clean.news.hot.DataBinderMapperImpl");
        addMapper("app.main.feature.news.binding.DataBinderMapperImpl");
        addMapper("app.module.game.phrase.databinding.DataBinderMapperImpl");
        addMapper("app.console.DataBinderMapperImpl");
    }
}
