package o00OOO0O.oOOo0OO0.oO00OO0O

typealias o00oOO = androidx.appcompat.app.AppCompatActivity
