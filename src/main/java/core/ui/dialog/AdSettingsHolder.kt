// The connecting view model finishes its dialog through this name.
package core.ui.dialog

typealias AdSettingsHolder = androidx.fragment.app.DialogFragment
