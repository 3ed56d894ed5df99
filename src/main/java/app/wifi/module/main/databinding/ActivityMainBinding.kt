package app.wifi.module.main.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** The app module's binding of activity_main, which its DataBinderMapperImpl creates. */
class ActivityMainBinding(component: DataBindingComponent?, root: View) :
    core.app.main.databinding.ActivityMainBinding(component, root)
