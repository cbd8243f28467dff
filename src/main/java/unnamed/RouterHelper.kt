package unnamed

object RouterHelper {
    /**
     * 路由导航
     * @param url String
     */
    fun navigate(url: String) {
        uf6c.Ժ().आ(url).navigation()
    }
}
