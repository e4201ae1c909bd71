-- kuransesli.db: Quran translations, suras, verses and recitation settings. Column orders follow what the code reads by index.
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('tr_TR');
