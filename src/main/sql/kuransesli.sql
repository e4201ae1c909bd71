-- kuransesli.db: Quran translations, suras, verses and recitation settings. Column orders follow what the code reads by index.
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('tr_TR');

-- E1: translators, suras, verses, Arabic text
-- kategori: translators; dil is matched against R.string.myKuranLang.
CREATE TABLE kategori (_id INTEGER PRIMARY KEY, isim TEXT, dil TEXT);
INSERT INTO kategori VALUES (1, 'Diyanet İşleri Meali', 'Türkçe'), (2, 'Sade Türkçe Meal', 'Türkçe'), (3, 'Sahih International', 'English');
-- sureler: sura number, name, its last mushaf page, verse count.
CREATE TABLE sureler (_id INTEGER PRIMARY KEY, isim TEXT, sonsayfa INTEGER, ayetsayisi INTEGER);
INSERT INTO sureler VALUES (1, 'Fatiha', 1, 7), (88, 'Gaşiye', 593, 26), (112, 'İhlas', 604, 4);
-- veriler: one translation row per translator, sura and verse; column 5 is the sura name shown as title.
CREATE TABLE veriler (_id INTEGER PRIMARY KEY, yazar INTEGER, sure INTEGER, ayet INTEGER, meal TEXT, sureisim TEXT);
INSERT INTO veriler (yazar, sure, ayet, meal, sureisim) VALUES
  (1, 1, 1, 'Rahmân ve Rahîm olan Allah''ın adıyla.', 'Fatiha'),
  (1, 1, 2, 'Hamd, âlemlerin Rabbi Allah''a mahsustur.', 'Fatiha'),
  (1, 1, 3, 'O, Rahmân''dır, Rahîm''dir.', 'Fatiha'),
  (1, 1, 4, 'Din gününün sahibidir.', 'Fatiha'),
  (1, 1, 5, '(Allah''ım!) Yalnız sana ibadet ederiz ve yalnız senden yardım dileriz.', 'Fatiha'),
  (1, 1, 6, 'Bizi doğru yola ilet.', 'Fatiha'),
  (1, 1, 7, 'Kendilerine nimet verdiklerinin yoluna; gazaba uğrayanlarınkine ve sapkınlarınkine değil.', 'Fatiha'),
  (1, 88, 1, 'Her şeyi kuşatacak olan kıyametin haberi sana geldi mi?', 'Gaşiye'),
  (1, 88, 2, 'O gün birtakım yüzler zelil olacak,', 'Gaşiye'),
  (1, 88, 3, 'Çalışmış, yorulmuş (ama boşuna).', 'Gaşiye'),
  (1, 88, 4, 'Kızgın bir ateşe girecek,', 'Gaşiye'),
  (1, 88, 5, 'Kaynar bir pınardan içirilecek.', 'Gaşiye'),
  (1, 88, 6, 'Onlar için kuru, acı bir dikenden başka yiyecek yoktur.', 'Gaşiye'),
  (1, 88, 7, 'O, ne besler ne de açlığı giderir.', 'Gaşiye'),
  (1, 88, 8, 'O gün birtakım yüzler de mutlu olacak,', 'Gaşiye'),
  (1, 88, 9, 'Dünyadaki çalışmalarından hoşnut olarak,', 'Gaşiye'),
  (1, 88, 10, 'Yüksek bir cennettedir.', 'Gaşiye'),
  (1, 88, 11, 'Orada boş bir söz işitmez.', 'Gaşiye'),
  (1, 88, 12, 'Orada akan bir pınar vardır.', 'Gaşiye'),
  (1, 88, 13, 'Orada yükseltilmiş tahtlar,', 'Gaşiye'),
  (1, 88, 14, 'Konulmuş kadehler,', 'Gaşiye'),
  (1, 88, 15, 'Sıra sıra dizilmiş yastıklar,', 'Gaşiye'),
  (1, 88, 16, 'Serilmiş halılar vardır.', 'Gaşiye'),
  (1, 88, 17, 'Bakmıyorlar mı deveye, nasıl yaratılmıştır?', 'Gaşiye'),
  (1, 88, 18, 'Göğe, nasıl yükseltilmiştir?', 'Gaşiye'),
  (1, 88, 19, 'Dağlara, nasıl dikilmiştir?', 'Gaşiye'),
  (1, 88, 20, 'Yeryüzüne, nasıl yayılmıştır?', 'Gaşiye'),
  (1, 88, 21, 'Öyle ise öğüt ver. Sen ancak bir öğüt verensin.', 'Gaşiye'),
  (1, 88, 22, 'Onların üzerinde bir zorba değilsin.', 'Gaşiye'),
  (1, 88, 23, 'Ancak kim yüz çevirir ve inkâr ederse,', 'Gaşiye'),
  (1, 88, 24, 'Allah da onu en büyük azap ile cezalandırır.', 'Gaşiye'),
  (1, 88, 25, 'Şüphesiz dönüşleri bizedir.', 'Gaşiye'),
  (1, 88, 26, 'Sonra da onların hesabı bize aittir.', 'Gaşiye'),
  (1, 112, 1, 'De ki: O, Allah''tır, bir tektir.', 'İhlas'),
  (1, 112, 2, 'Allah Samed''dir; her şey O''na muhtaçtır, O hiçbir şeye muhtaç değildir.', 'İhlas'),
  (1, 112, 3, 'O, doğurmamış ve doğmamıştır.', 'İhlas'),
  (1, 112, 4, 'Hiçbir şey O''na denk değildir.', 'İhlas'),
  (2, 1, 1, 'Esirgeyen, bağışlayan Allah''ın adıyla.', 'Fatiha'),
  (2, 1, 2, 'Övgü, bütün varlıkların Rabbi olan Allah''adır.', 'Fatiha'),
  (2, 1, 3, 'O, esirgeyendir, bağışlayandır.', 'Fatiha'),
  (2, 1, 4, 'Hesap gününün sahibidir.', 'Fatiha'),
  (2, 1, 5, 'Yalnız sana kulluk eder, yalnız senden yardım isteriz.', 'Fatiha'),
  (2, 1, 6, 'Bizi dosdoğru yola ilet.', 'Fatiha'),
  (2, 1, 7, 'Nimet verdiklerinin yoluna; gazaba uğramışların ve yolunu şaşırmışların yoluna değil.', 'Fatiha'),
  (2, 88, 1, 'Her şeyi saracak olan o olayın haberi sana ulaştı mı?', 'Gaşiye'),
  (2, 88, 2, 'O gün bazı yüzler boyun eğmiş olacak,', 'Gaşiye'),
  (2, 88, 3, 'Çalışıp didinmiş, yorgun düşmüş.', 'Gaşiye'),
  (2, 88, 4, 'Kızgın bir ateşe girerler,', 'Gaşiye'),
  (2, 88, 5, 'Kaynayan bir kaynaktan içirilirler.', 'Gaşiye'),
  (2, 88, 6, 'Onlara acı bir dikenden başka yiyecek yoktur;', 'Gaşiye'),
  (2, 88, 7, 'O ne besler ne de açlığı giderir.', 'Gaşiye'),
  (2, 88, 8, 'O gün bazı yüzler de sevinçli olacak,', 'Gaşiye'),
  (2, 88, 9, 'Yaptıklarından memnun olarak,', 'Gaşiye'),
  (2, 88, 10, 'Yüce bir cennette olacaklar.', 'Gaşiye'),
  (2, 88, 11, 'Orada boş söz duymazlar.', 'Gaşiye'),
  (2, 88, 12, 'Orada akan bir kaynak vardır.', 'Gaşiye'),
  (2, 88, 13, 'Orada yüksek tahtlar,', 'Gaşiye'),
  (2, 88, 14, 'Hazır konmuş kadehler,', 'Gaşiye'),
  (2, 88, 15, 'Dizili yastıklar,', 'Gaşiye'),
  (2, 88, 16, 'Yayılmış halılar vardır.', 'Gaşiye'),
  (2, 88, 17, 'Deveye bakmazlar mı, nasıl yaratılmış?', 'Gaşiye'),
  (2, 88, 18, 'Göğe, nasıl yükseltilmiş?', 'Gaşiye'),
  (2, 88, 19, 'Dağlara, nasıl dikilmiş?', 'Gaşiye'),
  (2, 88, 20, 'Yere, nasıl yayılmış?', 'Gaşiye'),
  (2, 88, 21, 'Sen öğüt ver; sen yalnızca bir öğüt vericisin.', 'Gaşiye'),
  (2, 88, 22, 'Sen onların üzerinde bir zorba değilsin.', 'Gaşiye'),
  (2, 88, 23, 'Ama kim yüz çevirip inkâr ederse,', 'Gaşiye'),
  (2, 88, 24, 'Allah onu en büyük azapla cezalandırır.', 'Gaşiye'),
  (2, 88, 25, 'Dönüşleri elbette bizedir.', 'Gaşiye'),
  (2, 88, 26, 'Sonra onları hesaba çekmek de bize düşer.', 'Gaşiye'),
  (2, 112, 1, 'De ki: O Allah birdir.', 'İhlas'),
  (2, 112, 2, 'Allah, her şeyin kendisine yöneldiği tek sığınaktır.', 'İhlas'),
  (2, 112, 3, 'Doğurmamış ve doğmamıştır.', 'İhlas'),
  (2, 112, 4, 'Hiçbir şey O''nun dengi değildir.', 'İhlas');
-- arapca: the Arabic text of each verse (column 4).
CREATE TABLE arapca (_id INTEGER PRIMARY KEY, sure INTEGER, ayet INTEGER, cuz INTEGER, metin TEXT, sureisim TEXT);
INSERT INTO arapca (sure, ayet, cuz, metin, sureisim) VALUES
  (1, 1, 1, 'بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ', 'الفاتحة'),
  (1, 2, 1, 'الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ', 'الفاتحة'),
  (1, 3, 1, 'الرَّحْمَٰنِ الرَّحِيمِ', 'الفاتحة'),
  (1, 4, 1, 'مَالِكِ يَوْمِ الدِّينِ', 'الفاتحة'),
  (1, 5, 1, 'إِيَّاكَ نَعْبُدُ وَإِيَّاكَ نَسْتَعِينُ', 'الفاتحة'),
  (1, 6, 1, 'اهْدِنَا الصِّرَاطَ الْمُسْتَقِيمَ', 'الفاتحة'),
  (1, 7, 1, 'صِرَاطَ الَّذِينَ أَنْعَمْتَ عَلَيْهِمْ غَيْرِ الْمَغْضُوبِ عَلَيْهِمْ وَلَا الضَّالِّينَ', 'الفاتحة'),
  (88, 1, 30, 'هَلْ أَتَاكَ حَدِيثُ الْغَاشِيَةِ', 'الغاشية'),
  (88, 2, 30, 'وُجُوهٌ يَوْمَئِذٍ خَاشِعَةٌ', 'الغاشية'),
  (88, 3, 30, 'عَامِلَةٌ نَاصِبَةٌ', 'الغاشية'),
  (88, 4, 30, 'تَصْلَىٰ نَارًا حَامِيَةً', 'الغاشية'),
  (88, 5, 30, 'تُسْقَىٰ مِنْ عَيْنٍ آنِيَةٍ', 'الغاشية'),
  (88, 6, 30, 'لَيْسَ لَهُمْ طَعَامٌ إِلَّا مِنْ ضَرِيعٍ', 'الغاشية'),
  (88, 7, 30, 'لَا يُسْمِنُ وَلَا يُغْنِي مِنْ جُوعٍ', 'الغاشية'),
  (88, 8, 30, 'وُجُوهٌ يَوْمَئِذٍ نَاعِمَةٌ', 'الغاشية'),
  (88, 9, 30, 'لِسَعْيِهَا رَاضِيَةٌ', 'الغاشية'),
  (88, 10, 30, 'فِي جَنَّةٍ عَالِيَةٍ', 'الغاشية'),
  (88, 11, 30, 'لَا تَسْمَعُ فِيهَا لَاغِيَةً', 'الغاشية'),
  (88, 12, 30, 'فِيهَا عَيْنٌ جَارِيَةٌ', 'الغاشية'),
  (88, 13, 30, 'فِيهَا سُرُرٌ مَرْفُوعَةٌ', 'الغاشية'),
  (88, 14, 30, 'وَأَكْوَابٌ مَوْضُوعَةٌ', 'الغاشية'),
  (88, 15, 30, 'وَنَمَارِقُ مَصْفُوفَةٌ', 'الغاشية'),
  (88, 16, 30, 'وَزَرَابِيُّ مَبْثُوثَةٌ', 'الغاشية'),
  (88, 17, 30, 'أَفَلَا يَنْظُرُونَ إِلَى الْإِبِلِ كَيْفَ خُلِقَتْ', 'الغاشية'),
  (88, 18, 30, 'وَإِلَى السَّمَاءِ كَيْفَ رُفِعَتْ', 'الغاشية'),
  (88, 19, 30, 'وَإِلَى الْجِبَالِ كَيْفَ نُصِبَتْ', 'الغاشية'),
  (88, 20, 30, 'وَإِلَى الْأَرْضِ كَيْفَ سُطِحَتْ', 'الغاشية'),
  (88, 21, 30, 'فَذَكِّرْ إِنَّمَا أَنْتَ مُذَكِّرٌ', 'الغاشية'),
  (88, 22, 30, 'لَسْتَ عَلَيْهِمْ بِمُصَيْطِرٍ', 'الغاشية'),
  (88, 23, 30, 'إِلَّا مَنْ تَوَلَّىٰ وَكَفَرَ', 'الغاشية'),
  (88, 24, 30, 'فَيُعَذِّبُهُ اللَّهُ الْعَذَابَ الْأَكْبَرَ', 'الغاشية'),
  (88, 25, 30, 'إِنَّ إِلَيْنَا إِيَابَهُمْ', 'الغاشية'),
  (88, 26, 30, 'ثُمَّ إِنَّ عَلَيْنَا حِسَابَهُمْ', 'الغاشية'),
  (112, 1, 30, 'قُلْ هُوَ اللَّهُ أَحَدٌ', 'الإخلاص'),
  (112, 2, 30, 'اللَّهُ الصَّمَدُ', 'الإخلاص'),
  (112, 3, 30, 'لَمْ يَلِدْ وَلَمْ يُولَدْ', 'الإخلاص'),
  (112, 4, 30, 'وَلَمْ يَكُنْ لَهُ كُفُوًا أَحَدٌ', 'الإخلاص');

-- E2: recitation (reciters, favourite, sura audio)
CREATE TABLE muzik (_id INTEGER PRIMARY KEY, dosya TEXT);
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 114)
INSERT INTO muzik SELECT i, printf('%03d', i) FROM n;
CREATE TABLE muzik_kategori (_id INTEGER PRIMARY KEY, isim TEXT, arapca TEXT, url TEXT);
INSERT INTO muzik_kategori VALUES (1, 'Mişari Raşid el-Afasi', 'مشاري راشد العفاسي', 'https://www.recitations.example/mp3/1/');
INSERT INTO muzik_kategori VALUES (2, 'Abdurrahman es-Sudeys', 'عبد الرحمن السديس', 'https://www.recitations.example/mp3/2/');
INSERT INTO muzik_kategori VALUES (3, 'Mahmud Halil el-Husari', 'محمود خليل الحصري', 'https://www.recitations.example/mp3/3/');
CREATE TABLE muzik_favori (_id INTEGER PRIMARY KEY, hid TEXT, isim TEXT, arapca TEXT, url TEXT);
INSERT INTO muzik_favori VALUES (1, '1', 'Mişari Raşid el-Afasi', 'مشاري راشد العفاسي', 'https://www.recitations.example/mp3/1/');
