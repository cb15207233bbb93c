package ru.wellalix.menu.repository;

import android.app.Application;
import android.util.Base64;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.wellalix.menu.data.AppDatabase;
import ru.wellalix.menu.data.RxEvents;
import ru.wellalix.menu.data.entities.DeviceId;
import ru.wellalix.menu.data.entities.GroupModifier;
import ru.wellalix.menu.data.entities.Menu;
import ru.wellalix.menu.data.entities.MenuItem;
import ru.wellalix.menu.data.entities.Modifier;
import ru.wellalix.menu.rest.MenuItemsResponse;
import ru.wellalix.menu.rest.RestartApi;
import ru.wellalix.menu.utilities.ConstantsKt;
import ru.wellalix.menu.utilities.LoadingState;
import ru.wellalix.menu.utilities.NetUtilKt;

/**
 * The menus, the selected one and its items with their modifiers. Written in Java so that Kotlin
 * callers may use both the property form (menus) and the getter form (getMenus()). Members that
 * answer at once wait for the database's own executor, since Room refuses queries on the main
 * thread.
 */
public class MenuItemsRepository {

    private final AppDatabase database;

    /**
     * Set by MenuItemsRepository_MembersInjector after construction.
     */
    @Inject
    RestartApi api;
    @Inject
    DeviceId deviceId;
    @Inject
    SettingsRepository settingsRepository;
    @Inject
    RxEvents rxEvents;
    @Inject
    Application app;

    /**
     * The relay replays the last state to new subscribers, so a screen opened mid-load still sees
     * the loading flag. Failures arrive as states, never as errors, and the relay never
     * terminates.
     */
    private final BehaviorRelay<LoadingState> loadState = BehaviorRelay.create();

    @Inject
    public MenuItemsRepository(AppDatabase database) {
        this.database = database;
    }

    public Flowable<List<Menu>> getMenus() {
        return database.menuDao().getMenus();
    }

    /**
     * The selected menu, or an empty one when none is selected.
     */
    public Flowable<Menu> getSelectedMenu() {
        // When several menus are marked selected, the first one in the list is returned.
        return getMenus().map(menus -> {
            for (Menu menu : menus) {
                if (menu.isSelected()) return menu;
            }
            return new Menu();
        });
    }

    /**
     * The stored items of the selected menu, by position.
     */
    public Flowable<List<MenuItem>> getMenuItemsForSelectedMenu() {
        // Re-emits whenever the menus or any stored item change. The items are sorted by position,
        // ascending.
        return Flowable.combineLatest(getSelectedMenu(), database.menuItemDao().getAllMenuItems(), (menu, items) -> {
            List<MenuItem> result = new ArrayList<>();
            for (MenuItem item : items) {
                if (item.getMenuId().equals(menu.getId())) result.add(item);
            }
            Collections.sort(result, (a, b) -> Integer.compare(a.getPosition(), b.getPosition()));
            return result;
        });
    }

    public void selectMenu(Menu menu) {
        selectMenu(menu, true);
    }

    /**
     * Marks the menu as the only selected one, then loads its items when load is true.
     */
    public void selectMenu(Menu menu, boolean load) {
        // Every menu is written back, with only those whose id matches selected. If no id matches,
        // none is selected.
        Completable.fromAction(() -> {
            List<Menu> menus = database.menuDao().getMenusList();
            for (Menu item : menus) {
                item.setSelected(item.getId().equals(menu.getId()));
            }
            database.menuDao().update(menus.toArray(new Menu[0]));
        })
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    // Loading starts only after the update has succeeded, so loadMenuItems reads
                    // the new selection.
                    if (load) loadMenuItems();
                }, throwable -> rxEvents.pushMessage(NetUtilKt.parseError(throwable).getMessage()));
    }

    public Observable<LoadingState> isLoad() {
        return loadState;
    }

    /**
     * Loads the selected menu's items, the modifiers and the modifier groups from the server into
     * the database, with the dishes' pictures into the image folder.
     */
    public void loadMenuItems() {
        // The loading state is pushed on the calling thread before any request is made.
        loadState.accept(new LoadingState(true, null));
        // firstOrError takes the selected menu once, so a later change of selection does not
        // restart this load. concatMapSingle fetches pictures one item at a time and keeps the
        // server's order.
        getSelectedMenu()
                .firstOrError()
                .flatMap(menu -> Single.zip(
                        api.getMenuItems(menu.getId())
                                .concatMapIterable(MenuItemsResponse::getMenu_items)
                                .concatMapSingle(item -> withPicture(menu.getId(), item))
                                .toList(),
                        api.getModifiers(),
                        api.getGroupsModifiers(),
                        (items, modifiers, groups) -> {
                            // If any of the three requests fails, zip fails before this runs and
                            // the database is untouched. Otherwise the three tables are replaced
                            // together or not at all.
                            database.runInTransaction(() -> {
                                database.menuItemDao().updateData(menu.getId(), items);
                                database.modifierDao().updateData(modifiers.getListModifiers());
                                database.groupModifierDao().updateData(groups.getListGroupModifiers());
                            });
                            return menu;
                        }))
                .subscribeOn(Schedulers.io())
                .subscribe(menu -> loadState.accept(new LoadingState(false, "Меню «" + menu.getName() + "» загружено")),
                        throwable -> loadState.accept(new LoadingState(false, NetUtilKt.parseError(throwable).getMessage())));
    }

    public MenuItem getMenuItemById(String id) {
        // Blocks the caller until the query has run on io. When no item has this id, the Maybe is
        // empty and blockingGet returns null.
        return Maybe.fromCallable(() -> database.menuItemDao().getMenuItemById(id))
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public ArrayList<Modifier> getModifiersByProductId(String id) {
        // Blocks the caller until the query's first emission.
        return new ArrayList<>(database.modifierDao().getModifiersByProductID(id).blockingFirst());
    }

    public GroupModifier getGroupModifierById(String id) {
        List<GroupModifier> groups = database.groupModifierDao().getGroupById(id).blockingFirst();
        // Returns null when no group has this id.
        return groups.isEmpty() ? null : groups.get(0);
    }

    /**
     * Ties the item to its menu and, for a dish, writes its picture, sent as Base64, to the image
     * folder under the item's id.
     */
    private Single<MenuItem> withPicture(String menuId, MenuItem item) {
        // Every item receives the folder path, including groups and dishes with no picture. A
        // picture's file is named by the item's id.
        File folder = new File(app.getFilesDir(), ConstantsKt.IMAGE_FOLDER_NAME);
        item.setMenuId(menuId);
        item.setImagePath(folder.getAbsolutePath());
        if (item.isGroup()) return Single.just(item);
        return api.getItemInfo(item.getIdProduct()).firstOrError().map(info -> {
            // An empty picture skips the write, and a file left by an earlier load stays as it
            // was.
            if (info.getPicture().isEmpty()) return item;
            // The folder is created before the first write. A failed write throws and fails the
            // whole load.
            folder.mkdirs();
            // try-with-resources closes the stream even when the write throws.
            try (FileOutputStream out = new FileOutputStream(new File(folder, item.getId()))) {
                out.write(Base64.decode(info.getPicture(), Base64.DEFAULT));
            }
            return item;
        });
    }
}
