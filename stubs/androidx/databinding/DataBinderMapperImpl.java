// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates in
// a real build to merge the mappers of the app's modules. The modules' mappers are the app's own
// classes in src/main/java; they are looked up by name so that one not yet in the build is skipped.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MODULE_MAPPERS = {
            "app.databinding3.AppDataBinderMapper",
            "app.calendar.service.CalendarServiceMapper",
            "app.calendar.binding.ViewBinderMapper",
            "app.databinding4.AppDataBinderMapper",
            "app.adapt.hook.AppDataBinderMapper",
            "app.action.steps.AppDataBinderMapper",
            "app.binding.adapter.ViewBinderMapper",
            "app.binding.feature.FeatureBinderMapper",
            "app.binding.ids.LayoutIds",
            "app.binding.lib.LibBinderMapper",
            "app.binding.main.MainBinderMapper",
            "app.banner.pager.ui.binding.WeatherBinderMapper",
            "app.binding.mapper.DataBinderMapperImpl2",
            "app.binding.mapper4.LayoutBinderMapper",
            "app.binding.mapper7.LayoutBinderMapper",
            "app.layout.binding.LayoutBinderMapper",
            "app.wallpaper.provider.WallpaperBinderMapper",
            "app.wallpaper.ui.main.LayoutBinderMapper",
    };

    DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            Class<?> cls;
            try {
                cls = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                addMapper((DataBinderMapper) cls.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
    }
}
