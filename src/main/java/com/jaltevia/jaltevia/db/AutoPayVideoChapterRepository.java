package com.jaltevia.jaltevia.db;

import com.jaltevia.jaltevia.db.dao.AutoPayVideoChapterDao;
import com.jaltevia.jaltevia.entity.AutoPayVideoChapter;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The dramas whose episodes are bought automatically: a drama with no row is not (isAuto 0), as the
 * player and the episode sheet read findId(videoId).isAuto for every drama.
 */
public final class AutoPayVideoChapterRepository implements AutoPayVideoChapterDao {
    private final AutoPayVideoChapterDao dao;

    public AutoPayVideoChapterRepository(AutoPayVideoChapterDao dao) {
        this.dao = dao;
    }

    @Override
    public Flow<List<AutoPayVideoChapter>> getAll() {
        return dao.getAll();
    }

    @Override
    public AutoPayVideoChapter findId(int id) {
        AutoPayVideoChapter row = dao.findId(id);
        return row != null ? row : new AutoPayVideoChapter(id, 0);
    }

    @Override
    public void insert(AutoPayVideoChapter data) {
        dao.insert(data);
    }

    @Override
    public void delete(AutoPayVideoChapter autoPayVideoChapter) {
        dao.delete(autoPayVideoChapter);
    }
}
