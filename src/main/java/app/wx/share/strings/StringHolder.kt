package app.wx.share.strings

/**
 * The lottery page's lazy store: PageViewModel only makes sure it exists before it reports the page
 * state (the state itself goes to the report store).
 */
class StringHolder
