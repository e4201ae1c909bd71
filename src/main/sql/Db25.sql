-- Db25.db: the app's bundled content and settings. Column orders follow what the code reads by index.
PRAGMA user_version = 2;

-- A: settings, start and home
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('tr_TR');
-- ads: one settings row, read by index; an empty banner makes Splash write its defaults on first start.
CREATE TABLE ads (_id INTEGER PRIMARY KEY, banner TEXT, kare TEXT, gecis TEXT, adsok TEXT, rastgele TEXT,
  rastgelekac TEXT, bannersec TEXT, gecissec TEXT, chrome TEXT, tvok TEXT, tvilk TEXT, tvorta TEXT, tvlise TEXT,
  eba_ogrenci TEXT, eba_ogretmen TEXT, eba_veli TEXT, eba_anasayfa TEXT, limit_toplam TEXT, limit_saydir TEXT,
  limit_tarih TEXT, kredisayac INTEGER);
INSERT INTO ads VALUES (1, '', '', '', '1', '3', '1', '1', '1', '1', '0',
  'https://www.trtizle.com/canli/tv/trt-eba-tv-ilkokul', 'https://www.trtizle.com/canli/tv/trt-eba-tv-ortaokul',
  'https://www.trtizle.com/canli/tv/trt-eba-tv-lise', 'https://giris.eba.gov.tr/EBA_GIRIS/student.jsp',
  'https://giris.eba.gov.tr/EBA_GIRIS/teacher.jsp', 'https://giris.eba.gov.tr/EBA_GIRIS/Giris?uygulamaKodu=EBAVELI&login=guardian',
  'https://www.eba.gov.tr', '5', '0', '', 5);
-- sayac: launch counter for the rate prompt ("1" first launch, "2" afterwards).
CREATE TABLE sayac (_id INTEGER PRIMARY KEY, kac TEXT);
INSERT INTO sayac VALUES (1, '1');
-- test_kontrol: one answer slot per question number, reset by the home screens.
CREATE TABLE test_kontrol (_id INTEGER PRIMARY KEY, cevap INTEGER, onay INTEGER, isim TEXT);
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 40)
INSERT INTO test_kontrol SELECT i, 0, 0, '-' FROM n;

-- B: tests and written exams
-- test_ilk_sinif / test_ilk_ders / test_ilk_test: grade, lesson and test lists of "Test Çöz" (onay '1' = listed).
CREATE TABLE test_ilk_sinif (_id INTEGER PRIMARY KEY, isim TEXT);
INSERT INTO test_ilk_sinif VALUES (1, '1. Sınıf'), (5, '5. Sınıf');
CREATE TABLE test_ilk_ders (_id INTEGER PRIMARY KEY, sinifid INTEGER, isim TEXT);
INSERT INTO test_ilk_ders VALUES (1, 1, 'Türkçe'), (2, 1, 'Matematik'), (3, 5, 'Fen Bilimleri'), (4, 5, 'Matematik');
CREATE TABLE test_ilk_test (_id INTEGER PRIMARY KEY, sinifid INTEGER, dersid INTEGER, onay INTEGER, testisim TEXT, soru INTEGER);
INSERT INTO test_ilk_test VALUES (1, 1, 2, 1, 'Toplama ve Çıkarma', 3), (2, 5, 3, 1, 'Maddenin Değişimi', 3),
  (3, 1, 2, 0, 'Geometrik Şekiller', 3);
-- test_soru_sinif_N: question sirano of test testid; kontrolid = the test_kontrol row holding its answer.
-- test_sik_sinif_N: the choices of question soruid, cevap 1 = correct; column 3 (sik) is the answer text.
CREATE TABLE test_soru_sinif_1 (_id INTEGER PRIMARY KEY, testid INTEGER, sirano INTEGER, sinifid1 INTEGER, soru TEXT, resim TEXT, kontrolid INTEGER);
INSERT INTO test_soru_sinif_1 VALUES
  (1, 1, 1, 1, '<b>3 + 4</b> işleminin sonucu kaçtır?', 'bos.png', 1),
  (2, 1, 2, 1, 'Resimdeki şekilde kaç köşe vardır?', 'kare.png', 2),
  (3, 1, 3, 1, '<b>10 - 3</b> işleminin sonucu kaçtır?', 'bos.png', 3);
CREATE TABLE test_sik_sinif_1 (_id INTEGER PRIMARY KEY, soruid INTEGER, cevap INTEGER, sik TEXT, sira TEXT);
INSERT INTO test_sik_sinif_1 VALUES
  (1, 1, 0, '6', 'A'), (2, 1, 1, '7', 'B'), (3, 1, 0, '8', 'C'),
  (4, 2, 0, '3', 'A'), (5, 2, 1, '4', 'B'), (6, 2, 0, '5', 'C'),
  (7, 3, 0, '6', 'A'), (8, 3, 1, '7', 'B'), (9, 3, 0, '13', 'C');
CREATE TABLE test_soru_sinif_5 (_id INTEGER PRIMARY KEY, testid INTEGER, sirano INTEGER, sinifid1 INTEGER, soru TEXT, resim TEXT, kontrolid INTEGER);
INSERT INTO test_soru_sinif_5 VALUES
  (1, 2, 1, 5, 'Suyun soğuyarak buza dönüşmesine ne ad verilir?', 'bos.png', 1),
  (2, 2, 2, 5, 'Aşağıdakilerden hangisi saf maddedir?', 'bos.png', 2),
  (3, 2, 3, 5, 'Isı alan bir maddenin sıcaklığı genellikle nasıl değişir?', 'bos.png', 3);
CREATE TABLE test_sik_sinif_5 (_id INTEGER PRIMARY KEY, soruid INTEGER, cevap INTEGER, sik TEXT, sira TEXT);
INSERT INTO test_sik_sinif_5 VALUES
  (1, 1, 0, 'Erime', 'A'), (2, 1, 1, 'Donma', 'B'), (3, 1, 0, 'Buharlaşma', 'C'), (4, 1, 0, 'Yoğuşma', 'D'),
  (5, 2, 0, 'Tuzlu su', 'A'), (6, 2, 0, 'Hava', 'B'), (7, 2, 1, 'Altın', 'C'), (8, 2, 0, 'Ayran', 'D'),
  (9, 3, 1, 'Artar', 'A'), (10, 3, 0, 'Azalır', 'B'), (11, 3, 0, 'Değişmez', 'C');
-- yazili_*: the written exams, same shapes as the test tables.
CREATE TABLE yazili_sinif (_id INTEGER PRIMARY KEY, isim TEXT);
INSERT INTO yazili_sinif VALUES (5, '5. Sınıf'), (6, '6. Sınıf');
CREATE TABLE yazili_ders (_id INTEGER PRIMARY KEY, sinifid INTEGER, isim TEXT);
INSERT INTO yazili_ders VALUES (1, 5, 'Türkçe'), (2, 5, 'Matematik');
CREATE TABLE yazili_test (_id INTEGER PRIMARY KEY, sinifid INTEGER, dersid INTEGER, onay INTEGER, testisim TEXT, soru INTEGER);
INSERT INTO yazili_test VALUES (1, 5, 2, 1, '1. Dönem 1. Yazılı', 2), (2, 5, 2, 0, '1. Dönem 2. Yazılı', 2);
CREATE TABLE yazili_soru_sinif_5 (_id INTEGER PRIMARY KEY, testid INTEGER, sirano INTEGER, sinifid1 INTEGER, soru TEXT, resim TEXT, kontrolid INTEGER);
INSERT INTO yazili_soru_sinif_5 VALUES
  (1, 1, 1, 5, 'Bir kesrin payı ve paydası aynı sayı ile çarpılırsa kesrin değeri nasıl değişir?', 'bos.png', 1),
  (2, 1, 2, 5, '<b>3/4</b> kesrinin ondalık gösterimi hangisidir?', 'bos.png', 2);
CREATE TABLE yazili_sik_sinif_5 (_id INTEGER PRIMARY KEY, soruid INTEGER, cevap INTEGER, sik TEXT, sira TEXT);
INSERT INTO yazili_sik_sinif_5 VALUES
  (1, 1, 1, 'Değişmez', 'A'), (2, 1, 0, 'Artar', 'B'), (3, 1, 0, 'Azalır', 'C'),
  (4, 2, 0, '0,34', 'A'), (5, 2, 1, '0,75', 'B'), (6, 2, 0, '0,43', 'C');

-- C: EBA links, course lists, EBA TV, holidays
-- eba_giris: the EBA login targets of Bolum_0_1, opened in the browser.
CREATE TABLE eba_giris (_id INTEGER PRIMARY KEY, isim TEXT, url TEXT);
INSERT INTO eba_giris VALUES (1, 'EBA Öğrenci Girişi', 'https://giris.eba.gov.tr/EBA_GIRIS/student.jsp'),
  (2, 'EBA Öğretmen Girişi', 'https://giris.eba.gov.tr/EBA_GIRIS/teacher.jsp'),
  (3, 'EBA Veli Girişi', 'https://giris.eba.gov.tr/EBA_GIRIS/Giris?uygulamaKodu=EBAVELI&login=guardian'),
  (4, 'EBA Ana Sayfa', 'https://www.eba.gov.tr');
-- ortaogretim: the courses of each home tile (katid 1 Orta Öğretim, 2 Dini Eğitim, 3 Dil Eğitimi) and the
-- EBA TV channels (katid 4). Dini Eğitim 30, 31, 32 open the ablution, prayer and Quran screens.
CREATE TABLE ortaogretim (_id INTEGER PRIMARY KEY, katid INTEGER, isim TEXT);
INSERT INTO ortaogretim VALUES (1, 1, '9. Sınıf'), (2, 1, '10. Sınıf'), (3, 1, '11. Sınıf'), (4, 1, '12. Sınıf'),
  (30, 2, 'Abdest Hocası (Resimli)'), (31, 2, 'Namaz Hocası (Resimli)'), (32, 2, 'Kur''an-ı Kerim (Sesli)'),
  (40, 3, 'İngilizce'), (41, 3, 'Almanca'),
  (27, 4, 'EBA TV İlkokul'), (28, 4, 'EBA TV Ortaokul'), (29, 4, 'EBA TV Lise');
-- ortaogretim_alt: the sections of a course (altid = ortaogretim._id); a course with none shows "yakında".
CREATE TABLE ortaogretim_alt (_id INTEGER PRIMARY KEY, katid INTEGER, altid INTEGER, isim TEXT);
INSERT INTO ortaogretim_alt VALUES (1, 1, 1, 'Sayısal Dersler'), (2, 1, 1, 'Sözel Dersler'), (3, 1, 2, 'Sayısal Dersler'),
  (4, 3, 40, 'A1 Başlangıç');
-- ortaogretim_ders: the lessons of a section (altid = ortaogretim_alt._id).
CREATE TABLE ortaogretim_ders (_id INTEGER PRIMARY KEY, altid INTEGER, isim TEXT);
INSERT INTO ortaogretim_ders VALUES (1, 1, 'Matematik'), (2, 1, 'Fizik'), (3, 2, 'Türk Dili ve Edebiyatı'), (4, 2, 'Tarih'),
  (5, 4, 'İngilizce Kelime Bilgisi');
-- ortaogretim_kitap: the books of a lesson; aktif '0' stays locked until the yearly plan opens it.
CREATE TABLE ortaogretim_kitap (_id INTEGER PRIMARY KEY, dersid INTEGER, isim TEXT, resim TEXT, url TEXT, aktif TEXT);
INSERT INTO ortaogretim_kitap VALUES (1, 1, 'Matematik 9 Ders Kitabı', 'matematik.png', 'https://ogmmateryal.eba.gov.tr/', '1'),
  (2, 1, 'Matematik 9 Çalışma Kitabı', 'calisma.png', 'https://ogmmateryal.eba.gov.tr/', '0'),
  (3, 2, 'Fizik 9 Ders Kitabı', 'fizik.png', 'https://ogmmateryal.eba.gov.tr/', '1'),
  (4, 5, 'İngilizce 9 Ders Kitabı', 'ingilizce.png', 'https://ogmmateryal.eba.gov.tr/', '1');
-- ebatv_kategori: per channel (altid), row 0 opens the broadcast page, row 1 goes through the ad gate.
CREATE TABLE ebatv_kategori (_id INTEGER PRIMARY KEY, altid INTEGER, isim TEXT, url TEXT);
INSERT INTO ebatv_kategori VALUES (1, 27, 'Yayın Sayfası', 'https://www.trtizle.com/canli/tv/trt-eba-tv-ilkokul'),
  (2, 27, 'Canlı Yayın', 'https://www.trtizle.com/canli/tv/trt-eba-tv-ilkokul'),
  (3, 28, 'Yayın Sayfası', 'https://www.trtizle.com/canli/tv/trt-eba-tv-ortaokul'),
  (4, 28, 'Canlı Yayın', 'https://www.trtizle.com/canli/tv/trt-eba-tv-ortaokul'),
  (5, 29, 'Yayın Sayfası', 'https://www.trtizle.com/canli/tv/trt-eba-tv-lise'),
  (6, 29, 'Canlı Yayın', 'https://www.trtizle.com/canli/tv/trt-eba-tv-lise');

-- D: dictionaries, poems, math tips
-- sozlukler: dictionary menu; the first row opens the online translator, _id 2 lists atasozleri and 3 deyimler.
CREATE TABLE sozlukler (_id INTEGER PRIMARY KEY, isim TEXT);
INSERT INTO sozlukler VALUES (1, 'Türkçe - İngilizce Çeviri'), (2, 'Atasözleri'), (3, 'Deyimler');
-- alfabe: letter grid of the dictionaries and poems; atasozleri/deyimler.harf hold the _id, sair_liste.harf the letter.
CREATE TABLE alfabe (_id INTEGER PRIMARY KEY, harf TEXT);
INSERT INTO alfabe VALUES (1, 'A'), (2, 'B'), (3, 'C'), (4, 'Ç'), (5, 'D'), (6, 'E'), (7, 'F'), (8, 'G'), (9, 'H'),
  (10, 'I'), (11, 'İ'), (12, 'K'), (13, 'N'), (14, 'Y');
-- atasozleri / deyimler: entries of a letter (harf = alfabe._id), heading (isim) and HTML meaning (aciklama).
CREATE TABLE atasozleri (_id INTEGER PRIMARY KEY, harf INTEGER, isim TEXT, aciklama TEXT);
INSERT INTO atasozleri VALUES
  (1, 1, 'Acele işe şeytan karışır.', '<p>Düşünmeden, aceleyle yapılan işte hata çıkar.</p>'),
  (2, 1, 'Ağaç yaşken eğilir.', '<p>İnsan küçük yaşta <b>eğitilir</b>; büyüyünce huy değiştirmek zordur.</p>'),
  (3, 1, 'Akıl akıldan üstündür.', '<p>Bir iş için başkalarının da fikrini almak gerekir.</p>'),
  (4, 1, 'Akıl yaşta değil baştadır.', '<p>Akıllılık yaşa değil, kişinin düşünme gücüne bağlıdır.</p>'),
  (5, 1, 'Akıllı düşman akılsız dosttan iyidir.', '<p>Akılsız dostun zararı akıllı düşmanınkinden çok olabilir.</p>'),
  (6, 1, 'Aç ayı oynamaz.', '<p>İhtiyaçları karşılanmayan kimseden iş beklenmez.</p>'),
  (7, 1, 'Aç tavuk kendini arpa ambarında sanır.', '<p>Yoksul kişi hayalinde kendini zengin görür.</p>'),
  (8, 1, 'Ağlamayan çocuğa meme vermezler.', '<p>İsteğini dile getirmeyen kimse istediğine kavuşamaz.</p>'),
  (9, 1, 'Ağır kazan geç kaynar.', '<p>Ağırbaşlı kişiler kolay kolay öfkelenmez.</p>'),
  (10, 1, 'Ak akçe kara gün içindir.', '<p>Para, sıkıntılı günlerde kullanmak için biriktirilir.</p>'),
  (11, 1, 'Alma mazlumun ahını, çıkar aheste aheste.', '<p>Haksızlığa uğrayanın bedduası er geç tutar.</p>'),
  (12, 1, 'Anlayana sivrisinek saz, anlamayana davul zurna az.', '<p>Anlayışlı kişiye küçük bir işaret yeter.</p>'),
  (13, 1, 'Armut piş ağzıma düş.', '<p>Hiç çaba göstermeden her şeyi hazır bekleyenler için söylenir.</p>'),
  (14, 1, 'Aslan yattığı yerden belli olur.', '<p>Değerli kişi, kötü durumda da değerini belli eder.</p>'),
  (15, 1, 'At ölür meydan kalır, yiğit ölür şan kalır.', '<p>İnsan ölür ama yaptığı iyi işlerle anılır.</p>'),
  (16, 1, 'Atalar sözü aklın özü.', '<p>Atasözleri uzun deneyimlerin özetidir.</p>'),
  (17, 1, 'Ateş düştüğü yeri yakar.', '<p>Bir acıyı en çok onu yaşayan kişi hisseder.</p>'),
  (18, 1, 'Ayağını yorganına göre uzat.', '<p>Harcamalarını gelirine göre ayarla.</p>'),
  (19, 1, 'Ayinesi iştir kişinin lafa bakılmaz.', '<p>İnsan sözüyle değil, yaptığı işle değerlendirilir.</p>'),
  (20, 1, 'Az veren candan, çok veren maldan.', '<p>Yoksulun azıcık yardımı, zenginin çok vermesinden değerlidir.</p>'),
  (21, 1, 'Akacak kan damarda durmaz.', '<p>Olacak bir şeyin önüne geçilemez.</p>'),
  (22, 1, 'Ağaca çıkan keçinin dala bakan oğlağı olur.', '<p>Çocuklar büyüklerini örnek alır.</p>'),
  (23, 2, 'Balık baştan kokar.', '<p>Bir topluluktaki bozulma önce yöneticilerden başlar.</p>'),
  (24, 2, 'Bin bilsen de bir bilene danış.', '<p>Ne kadar bilgili olursan ol, bilen birine de danış.</p>');
CREATE TABLE deyimler (_id INTEGER PRIMARY KEY, harf INTEGER, isim TEXT, aciklama TEXT);
INSERT INTO deyimler VALUES
  (1, 1, 'Ağzı kulaklarına varmak', '<p>Çok sevinmek.</p>'),
  (2, 1, 'Akla karayı seçmek', '<p>Bir işi başarana kadar çok sıkıntı çekmek.</p>'),
  (3, 1, 'Ateş pahası', '<p>Çok pahalı.</p>'),
  (4, 2, 'Burnu havada', '<p>Kendini beğenmiş, kibirli.</p>'),
  (5, 2, 'Baltayı taşa vurmak', '<p>Bilmeden karşısındakini kıracak bir söz söylemek.</p>');
-- sair_liste: poets under a letter (harf = the letter text); sair_siirler: poems of a poet (sair = sair_liste._id).
CREATE TABLE sair_liste (_id INTEGER PRIMARY KEY, harf TEXT, isim TEXT);
INSERT INTO sair_liste VALUES (1, 'N', 'Namık Kemal'), (2, 'N', 'Nedim'), (3, 'Y', 'Yunus Emre');
CREATE TABLE sair_siirler (_id INTEGER PRIMARY KEY, sair INTEGER, isim TEXT, icerik TEXT);
INSERT INTO sair_siirler VALUES
  (1, 1, 'Vatan Mersiyesi', 'Vatanın bağrına düşman dayadı hançerini<br>Yoğ imiş kurtaracak bahtı kara maderini'),
  (2, 1, 'Hürriyet Kasidesi', 'Ne efsunkâr imişsin âh ey dîdâr-ı hürriyet<br>Esîr-i aşkın olduk gerçi kurtulduk esâretten'),
  (3, 2, 'Sadâbâd Şarkısı', 'Bir safâ bahşedelim gel şu dil-i nâşâda<br>Gidelim serv-i revânım yürü Sa''dâbâd''a'),
  (4, 2, 'İstanbul Kasidesi', 'Bu şehr-i Sitanbul ki bî-misl ü behâdır<br>Bir sengine yek-pâre Acem mülkü fedâdır'),
  (5, 3, 'Gelin Tanış Olalım', 'Gelin tanış olalım<br>İşi kolay kılalım<br>Sevelim sevilelim<br>Dünya kimseye kalmaz'),
  (6, 3, 'Bana Seni Gerek Seni', 'Aşkın aldı benden beni<br>Bana seni gerek seni<br>Ben yanarım dün ü günü<br>Bana seni gerek seni');
-- mat_ipucu: one math tip per page (_id = page), its title and the image under assets/resim/matipucu/.
CREATE TABLE mat_ipucu (_id INTEGER PRIMARY KEY, baslik TEXT, resim TEXT);
INSERT INTO mat_ipucu VALUES (1, '11 ile çarpma', 'ipucu1.png'), (2, '5 ile çarpma', 'ipucu2.png'),
  (3, '9 ile bölünebilme', 'ipucu3.png'), (4, 'Sonu 5 olan sayının karesi', 'ipucu4.png'), (5, '9 ile çarpma', 'ipucu5.png'),
  (6, '25 ile çarpma', 'ipucu6.png'), (7, '3 ile bölünebilme', 'ipucu7.png'), (8, 'Yüzde hesaplama', 'ipucu8.png');

-- E: ablution and prayer guides
-- dini_abdest_kat: ablution guides; list position p shows the pages of dini_abdest_veri katid p+1.
CREATE TABLE dini_abdest_kat (_id INTEGER PRIMARY KEY, isim TEXT);
INSERT INTO dini_abdest_kat VALUES (1, 'Abdest Nasıl Alınır'), (2, 'Teyemmüm Nasıl Yapılır');
-- dini_abdest_veri: page n of a guide is the row at offset n by _id (offset 0 is the guide's opening row).
CREATE TABLE dini_abdest_veri (_id INTEGER PRIMARY KEY, katid INTEGER, isim TEXT, resim TEXT, icerik TEXT, resim_dizin TEXT);
INSERT INTO dini_abdest_veri VALUES
  (1, 1, 'Abdest', 'giris.png', '<p>Abdest, namazdan önce belirli organları yıkayıp meshederek alınan temizliktir.</p>', 'abdest'),
  (2, 1, 'Niyet ve Besmele', 'niyet.png', '<p>"Niyet ettim Allah rızası için abdest almaya" diye niyet edilir, <b>Euzü-Besmele</b> çekilir.</p>', 'abdest'),
  (3, 1, 'Ellerin Yıkanması', 'eller.png', '<p>Eller bileklere kadar üç kez yıkanır, parmak araları ovulur.</p>', 'abdest'),
  (4, 1, 'Ağza Su Verme', 'agiz.png', '<p>Sağ avuçla ağza üç kez su alınıp çalkalanır.</p>', 'abdest'),
  (5, 1, 'Buruna Su Verme', 'burun.png', '<p>Sağ avuçla buruna üç kez su çekilir, sol elle temizlenir.</p>', 'abdest'),
  (6, 1, 'Yüzün Yıkanması', 'yuz.png', '<p>Yüz, alında saç bitiminden çene altına ve iki kulak yumuşağına kadar üç kez yıkanır.</p>', 'abdest'),
  (7, 1, 'Kolların Yıkanması', 'kollar.png', '<p>Önce sağ, sonra sol kol dirseklerle birlikte üç kez yıkanır.</p>', 'abdest'),
  (8, 1, 'Başın Meshedilmesi', 'bas.png', '<p>Eller ıslatılarak başın en az dörtte biri meshedilir.</p>', 'abdest'),
  (9, 1, 'Kulak ve Boyun Meshi', 'kulak.png', '<p>Serçe parmaklarla kulak içleri, başparmaklarla kulak arkası, ellerin dışıyla boyun meshedilir.</p>', 'abdest'),
  (10, 1, 'Ayakların Yıkanması', 'ayak.png', '<p>Önce sağ, sonra sol ayak topuklarla birlikte üç kez yıkanır; parmak araları hilallenir.</p>', 'abdest'),
  (11, 2, 'Teyemmüm', 'giris.png', '<p>Su bulunamadığında veya kullanılamadığında temiz toprakla alınan abdesttir.</p>', 'teyemmum'),
  (12, 2, 'Niyet', 'niyet.png', '<p>Teyemmüme niyet edilir ve Besmele çekilir.</p>', 'teyemmum'),
  (13, 2, 'Yüzün Meshedilmesi', 'yuz.png', '<p>Eller temiz toprağa vurulup silkelenir ve bütün yüz meshedilir.</p>', 'teyemmum'),
  (14, 2, 'Kolların Meshedilmesi', 'kollar.png', '<p>Eller yeniden toprağa vurulur; önce sağ, sonra sol kol dirseklerle birlikte meshedilir.</p>', 'teyemmum');
-- dini_nmz_kategori / dini_nmz_liste: prayers and their parts; dini_nmz_veriler: page n of a part is its n-th row,
-- with the image under resim/e/ (men) or resim/k/ (women).
CREATE TABLE dini_nmz_kategori (_id INTEGER PRIMARY KEY, isim TEXT);
INSERT INTO dini_nmz_kategori VALUES (1, 'Sabah Namazı'), (2, 'Öğle Namazı');
CREATE TABLE dini_nmz_liste (_id INTEGER PRIMARY KEY, katid INTEGER, isim TEXT);
INSERT INTO dini_nmz_liste VALUES (1, 1, 'Sabah Namazının Sünneti'), (2, 1, 'Sabah Namazının Farzı'), (3, 2, 'Öğle Namazının İlk Sünneti');
CREATE TABLE dini_nmz_veriler (_id INTEGER PRIMARY KEY, katid INTEGER, resim TEXT, icerik TEXT);
INSERT INTO dini_nmz_veriler VALUES
  (1, 1, 'niyet.png', '<p>Kıbleye dönülür ve "Niyet ettim Allah rızası için bugünkü sabah namazının sünnetini kılmaya" diye niyet edilir.</p>'),
  (2, 1, 'tekbir.png', '<p><b>İftitah tekbiri:</b> "Allahu Ekber" denilerek namaza başlanır.</p>'),
  (3, 1, 'kiyam.png', '<p><b>Kıyam:</b> Sübhaneke, Euzü-Besmele, Fatiha ve bir sure okunur.</p>'),
  (4, 1, 'ruku.png', '<p><b>Rükû:</b> "Allahu Ekber" diyerek eğilinir, üç kez "Sübhane Rabbiye''l-azîm" denir.</p>'),
  (5, 1, 'kavme.png', '<p><b>Kavme:</b> "Semiallahu limen hamideh" diyerek doğrulunur, "Rabbenâ leke''l-hamd" denir.</p>'),
  (6, 1, 'secde.png', '<p><b>Secde:</b> "Allahu Ekber" diyerek secdeye varılır, üç kez "Sübhane Rabbiye''l-a''lâ" denir.</p>'),
  (7, 1, 'celse.png', '<p><b>Celse:</b> Secdeden doğrulup kısa bir süre oturulur, ardından ikinci secdeye varılır.</p>'),
  (8, 1, 'kiyam.png', '<p><b>İkinci rekât:</b> Ayağa kalkılır; Besmele, Fatiha ve bir sure okunur, rükû ve secdeler yapılır.</p>'),
  (9, 1, 'oturus.png', '<p><b>Oturuş:</b> Ettehiyyâtü, Allahümme salli, Allahümme bârik ve Rabbenâ duaları okunur.</p>'),
  (10, 1, 'selam.png', '<p><b>Selam:</b> Önce sağa, sonra sola "Esselâmü aleyküm ve rahmetullah" denilerek namaz bitirilir.</p>'),
  (11, 2, 'niyet.png', '<p>"Niyet ettim Allah rızası için bugünkü sabah namazının farzını kılmaya" diye niyet edilir.</p>'),
  (12, 2, 'kiyam.png', '<p>İki rekât, sünnetteki gibi kılınır; cemaatle kılınırken imam Fatiha ve sureyi sesli okur.</p>'),
  (13, 2, 'selam.png', '<p>Son oturuşta dualar okunur ve sağa, sola selam verilerek namaz bitirilir.</p>'),
  (14, 3, 'niyet.png', '<p>"Niyet ettim Allah rızası için bugünkü öğle namazının ilk sünnetini kılmaya" diye niyet edilir.</p>'),
  (15, 3, 'oturus.png', '<p>Dört rekât kılınır; ikinci rekâttan sonra oturulup yalnız Ettehiyyâtü okunur ve üçüncü rekâta kalkılır.</p>');
