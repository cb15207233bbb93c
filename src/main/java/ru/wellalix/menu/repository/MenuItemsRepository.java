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
import java.io.IOException;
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
        Completable.fromAction(() -> {
            List<Menu> menus = database.menuDao().getMenusList();
            for (Menu item : menus) {
                item.setSelected(item.getId().equals(menu.getId()));
            }
            database.menuDao().update(menus.toArray(new Menu[0]));
        })
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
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
        loadState.accept(new LoadingState(true, null));
        getSelectedMenu()
                .firstOrError()
                .flatMap(menu -> Single.zip(
                        api.getMenuItems(menu.getId()).firstOrError(),
                        api.getModifiers(),
                        api.getGroupsModifiers(),
                        (items, modifiers, groups) -> {
                            storeMenu(menu.getId(), items.getMenu_items(), modifiers.getListModifiers(), groups.getListGroupModifiers());
                            return menu;
                        }))
                .subscribeOn(Schedulers.io())
                .subscribe(menu -> loadState.accept(new LoadingState(false, "Меню «" + menu.getName() + "» загружено")),
                        throwable -> loadState.accept(new LoadingState(false, NetUtilKt.parseError(throwable).getMessage())));
    }

    public MenuItem getMenuItemById(String id) {
        return Maybe.fromCallable(() -> database.menuItemDao().getMenuItemById(id))
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public ArrayList<Modifier> getModifiersByProductId(String id) {
        return new ArrayList<>(database.modifierDao().getModifiersByProductID(id).blockingFirst());
    }

    public GroupModifier getGroupModifierById(String id) {
        List<GroupModifier> groups = database.groupModifierDao().getGroupById(id).blockingFirst();
        return groups.isEmpty() ? null : groups.get(0);
    }

    private void storeMenu(String menuId, List<MenuItem> items, List<Modifier> modifiers,
                           List<GroupModifier> groups) throws IOException {
        File folder = new File(app.getFilesDir(), ConstantsKt.IMAGE_FOLDER_NAME);
        folder.mkdirs();
        for (MenuItem item : items) {
            item.setMenuId(menuId);
            item.setImagePath(folder.getAbsolutePath());
            if (!item.isGroup()) savePicture(folder, item);
        }
        database.runInTransaction(() -> {
            database.menuItemDao().updateData(menuId, items);
            database.modifierDao().updateData(modifiers);
            database.groupModifierDao().updateData(groups);
        });
    }

    /**
     * Writes the dish's picture, sent as Base64, to the file named by the item id.
     */
    private void savePicture(File folder, MenuItem item) throws IOException {
        String picture = api.getItemInfo(item.getIdProduct()).blockingFirst().getPicture();
        if (picture.isEmpty()) return;
        try (FileOutputStream out = new FileOutputStream(new File(folder, item.getId()))) {
            out.write(Base64.decode(picture, Base64.DEFAULT));
        }
    }
}
