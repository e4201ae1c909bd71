-- Db25.db: the app's bundled content and settings. Column orders follow what the code reads by index.
PRAGMA user_version = 2;

-- A: settings, start and home
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('tr_TR');

-- B: tests and written exams

-- C: EBA links, course lists, EBA TV, holidays

-- D: dictionaries, poems, math tips

-- E: ablution and prayer guides
