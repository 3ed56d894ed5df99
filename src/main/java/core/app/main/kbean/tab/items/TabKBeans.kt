// The main screen's tab beans, one per tab type, in the order of the types. The app's tab item of
// each type (app/main/menu, named after the bean) gives its page once passed as KBean's item;
// type 4 (selected and preloaded by MainActivity) has no item in the tree, and no type is left for
// TwentyThirdKBean.
package core.app.main.kbean.tab.items

import core.kbean.base.data.service.KBean

class FirstKBean : KBean(3) // ConditionalMenuItem
class SecondKBean : KBean(4)
class ThirdKBean : KBean(100) // ProfileTab
class FourthKBean : KBean(101) // NavTab101
class FifthKBean : KBean(102) // ShopTab
class SixthKBean : KBean(200) // ProfileMenuItem
class SeventhKBean : KBean(201) // LoginMenuItem
class EighthKBean : KBean(202) // NavTab202
class NinthKBean : KBean(300) // SearchTab
class TenthKBean : KBean(400) // NavTab400
class EleventhKBean : KBean(500) // NavTab500
class TwelfthKBean : KBean(501) // NewsTab
class ThirteenthKBean : KBean(502) // NavTab502
class FourteenthKBean : KBean(600) // HistoryMenuItem
class FifteenthKBean : KBean(601) // HelpMenuItem
class SixteenthKBean : KBean(700) // FeedbackMenuItem
class SeventeenthKBean : KBean(701) // NavTab701
class EighteenthKBean : KBean(800) // LoginTab
class NineteenthKBean : KBean(1000) // SettingsMenuItem
class TwentiethKBean : KBean(1200) // HomeTab
class TwentyFirstKBean : KBean(1300) // GuestMenuItem
class TwentySecondKBean : KBean(1500) // NavTab1500
class TwentyThirdKBean : KBean(-1)
