// The main screen's tab beans, one per tab type, in the order of the types, each joined to the
// app's tab item of its type (app/main/menu), which gives its page, icon and tracking. Type 4
// (selected and preloaded by MainActivity) has no item in the tree, and no type is left for
// TwentyThirdKBean.
package core.app.main.kbean.tab.items

import app.main.menu.ConditionalMenuItem
import app.main.menu.FeedbackMenuItem
import app.main.menu.GuestMenuItem
import app.main.menu.HelpMenuItem
import app.main.menu.HistoryMenuItem
import app.main.menu.HomeTab
import app.main.menu.LoginMenuItem
import app.main.menu.LoginTab
import app.main.menu.NavTab101
import app.main.menu.NavTab1500
import app.main.menu.NavTab202
import app.main.menu.NavTab400
import app.main.menu.NavTab500
import app.main.menu.NavTab502
import app.main.menu.NavTab701
import app.main.menu.NewsTab
import app.main.menu.ProfileMenuItem
import app.main.menu.ProfileTab
import app.main.menu.SearchTab
import app.main.menu.SettingsMenuItem
import app.main.menu.ShopTab
import core.kbean.base.data.service.KBean

class FirstKBean : KBean(3, ConditionalMenuItem())
class SecondKBean : KBean(4)
class ThirdKBean : KBean(100, ProfileTab())
class FourthKBean : KBean(101, NavTab101())
class FifthKBean : KBean(102, ShopTab())
class SixthKBean : KBean(200, ProfileMenuItem())
class SeventhKBean : KBean(201, LoginMenuItem())
class EighthKBean : KBean(202, NavTab202())
class NinthKBean : KBean(300, SearchTab())
class TenthKBean : KBean(400, NavTab400())
class EleventhKBean : KBean(500, NavTab500())
class TwelfthKBean : KBean(501, NewsTab())
class ThirteenthKBean : KBean(502, NavTab502())
class FourteenthKBean : KBean(600, HistoryMenuItem())
class FifteenthKBean : KBean(601, HelpMenuItem())
class SixteenthKBean : KBean(700, FeedbackMenuItem())
class SeventeenthKBean : KBean(701, NavTab701())
class EighteenthKBean : KBean(800, LoginTab())
class NineteenthKBean : KBean(1000, SettingsMenuItem())
class TwentiethKBean : KBean(1200, HomeTab())
class TwentyFirstKBean : KBean(1300, GuestMenuItem())
class TwentySecondKBean : KBean(1500, NavTab1500())
class TwentyThirdKBean : KBean(-1)
