/*
 * Stores favourited videos and sounds locally as serialized beans. Videos live in the download
 * database's DownloadDao under type 2, keyed by URL. Sounds live in setting_table under type 1,
 * keyed by audio URL, with a bit-flag field that records which collections contain them. The DAO
 * calls block and are made directly, so these suspend functions run on whatever dispatcher the
 * caller is using.
 */
package unnamed

import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.mvvm.room.manager.DatabaseManager

object SettingRepository {
    /**
     * Both DAOs are fetched when the object is first accessed.
     */
    private val videoSettingDao: DownloadDao = DatabaseManager.getDownloadDatabase().downloadDao()
    private val settingDao: SettingDao = DatabaseManager.getSettingDatabase().settingDao()

    /**
     * 本地视频收藏列表（type = 2）
     */
    suspend fun getVideoTypes(): List<VideoTypeListBean.Result.Data.Data_2> {
        val result = mutableListOf<VideoTypeListBean.Result.Data.Data_2>()
        videoSettingDao.getByType(2).forEach {
            // A row whose data fails to deserialize is skipped, so one bad row does not fail the
            // whole list.
            it.data.runCatching {
                result.add(deserialize())
            }
        }
        return result
    }

    suspend fun saveVideoType(item: VideoTypeListBean.Result.Data.Data_2) {
        // This is an upsert keyed by URL and type 2.
        if (videoSettingDao.getByKeyAndType(item.url, 2).isEmpty()) {
            videoSettingDao.insert(
                MusicDownload(
                    item.url,
                    2,
                    item.serialize()
                )
            )
        } else {
            // The update copies the existing row's id so that @Update targets that row instead of
            // matching nothing.
            videoSettingDao.update(
                MusicDownload(
                    item.url,
                    2,
                    item.serialize()
                ).apply { id = videoSettingDao.getByKeyAndType(item.url, 2)[0].id }
            )
        }
    }

    /**
     * 本地声音收藏列表（type = 1）
     */
    suspend fun getSoundTypes(): List<SoundTypeListBean.Result.Data.Data_2> {
        val result = mutableListOf<SoundTypeListBean.Result.Data.Data_2>()
        settingDao.getByType(1).forEach {
            // Same skipping of undecodable rows as in getVideoTypes.
            it.data.runCatching {
                result.add(deserialize())
            }
        }
        return result
    }

    /**
     * 本地声音收藏列表 按收藏类型掩码筛选
     */
    suspend fun getSoundTypesByMask(mask: Int): List<SoundTypeListBean.Result.Data.Data_2> =
        queryByTypeAndMask(1, mask)

    suspend fun <T> queryByTypeAndMask(type: Int, mask: Int): List<T> {
        val result = ArrayList<T>()
        return settingDao.getByType(type).run result@{
            forEach {
                // A row is kept when its flag shares any bit with the mask. For example, flag 5
                // with mask 4 gives 4 and is kept, while mask 2 gives 0 and is dropped. A mask of
                // 0 returns nothing. Unlike getSoundTypes, a deserialization failure here
                // propagates to the caller.
                if ((it.flag and mask) != 0) {
                    result.add(it.data.deserialize())
                }
            }
            return@result result
        }
    }

    suspend fun saveSoundType(item: SoundTypeListBean.Result.Data.Data_2, mask: Int) {
        // The lookup is by key alone, across all types.
        val settings = settingDao.getById(item.audiourl)
        if (settings.isEmpty()) {
            settingDao.insertSettings(
                SettingEntity(
                    item.audiourl,
                    1,
                    mask,
                    item.serialize()
                )
            )
        } else {
            // Only the flag changes: a flag of 1 saved with mask 2 becomes 3. The stored data
            // keeps the first-saved serialization.
            settings.first().run {
                flag = flag or mask
                settingDao.update(this)
            }
        }
    }

    suspend fun hasVideoType(item: VideoTypeListBean.Result.Data.Data_2): Boolean =
        videoSettingDao.getByKeyAndType(item.url, 2).isNotEmpty()
}
