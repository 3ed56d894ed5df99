package app.consent.model

/** The answer to a runtime permission request, as the permission library gives it. */
typealias ConsentResult = com.tbruyelle.rxpermissions3.Permission
