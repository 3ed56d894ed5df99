/*
 * Empty ApiViewModel subclass that NewsFragment fetches at activity scope.
 */
package app.news.feed

import api.base.ApiViewModel

class NewsFragmentViewModel : ApiViewModel()
