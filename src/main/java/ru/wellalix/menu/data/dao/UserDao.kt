/*
 * Room access to the User table: a Flowable of all users and a full clear.
 */
package ru.wellalix.menu.data.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Flowable
import ru.wellalix.menu.data.entities.User

@Dao
interface UserDao : BaseDao<User> {

    @Query("Select * from User")
    fun getUser(): Flowable<List<User>>

    @Query("Delete from User")
    fun clearTable()

}
