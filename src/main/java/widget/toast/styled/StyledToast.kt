package widget.toast.styled

/** Toasts with an icon and colours (Toasty). */
typealias StyledToast = es.dmoral.toasty.Toasty
