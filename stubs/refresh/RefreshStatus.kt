// Stand-in for the pull-to-refresh library's state enum, used by refresh.RefreshLayout.
package refresh

enum class RefreshStatus { None, PullDownToRefresh, Refreshing, PullUpToLoad, Loading }
