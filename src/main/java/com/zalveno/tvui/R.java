package com.zalveno.tvui;

public final class R {

	public static final class layout {
		public static final int tvui_view_dialog=0x7f040045;
		public static final int tvui_view_item=0x7f040046;
		public static final int tvui_view_poster=0x7f040047;
	}

	public static final class style {
        
        public static final int update_dialog = 0x7f0b0015;
	}

	public static final class integer {
        public static final int i_1=0x7f090000;
        public static final int i_10=0x7f090001;
        public static final int i_100=0x7f090002;
        public static final int i_1000=0x7f090003;
        public static final int i_1001=0x7f090004;
        public static final int i_1002=0x7f090005;
        public static final int i_1003=0x7f090006;
        public static final int i_1004=0x7f090007;
        public static final int i_1005=0x7f090008;
        public static final int i_1006=0x7f090009;
        public static final int i_1007=0x7f09000a;
        public static final int i_1008=0x7f09000b;
        public static final int i_1009=0x7f09000c;
        public static final int i_101=0x7f09000d;
        public static final int i_1010=0x7f09000e;
        public static final int i_1011=0x7f09000f;
        public static final int i_1012=0x7f090010;
        public static final int i_1013=0x7f090011;
        public static final int i_1014=0x7f090012;
        public static final int i_1015=0x7f090013;
        public static final int i_1016=0x7f090014;
        public static final int i_1017=0x7f090015;
        public static final int i_1018=0x7f090016;
        public static final int i_1019=0x7f090017;
        public static final int i_102=0x7f090018;
        public static final int i_1020=0x7f090019;
        public static final int i_1021=0x7f09001a;
        public static final int i_1022=0x7f09001b;
        public static final int i_1023=0x7f09001c;
        public static final int i_1024=0x7f09001d;
        public static final int i_1025=0x7f09001e;
        public static final int i_1026=0x7f09001f;
        public static final int i_1027=0x7f090020;
        public static final int i_1028=0x7f090021;
        public static final int i_1029=0x7f090022;
        public static final int i_103=0x7f090023;
        public static final int i_1030=0x7f090024;
        public static final int i_1031=0x7f090025;
        public static final int i_1032=0x7f090026;
        public static final int i_1033=0x7f090027;
        public static final int i_1034=0x7f090028;
        public static final int i_1035=0x7f090029;
        public static final int i_1036=0x7f09002a;
        public static final int i_1037=0x7f09002b;
        public static final int i_1038=0x7f09002c;
        public static final int i_1039=0x7f09002d;
        public static final int i_104=0x7f09002e;
        public static final int i_1040=0x7f09002f;
        public static final int i_1041=0x7f090030;
        public static final int i_1042=0x7f090031;
        public static final int i_1043=0x7f090032;
        public static final int i_1044=0x7f090033;
        public static final int i_1045=0x7f090034;
        public static final int i_1046=0x7f090035;
        public static final int i_1047=0x7f090036;
        public static final int i_1048=0x7f090037;
        public static final int i_1049=0x7f090038;
        public static final int i_105=0x7f090039;
        public static final int i_1050=0x7f09003a;
        public static final int i_1051=0x7f09003b;
        public static final int i_1052=0x7f09003c;
        public static final int i_1053=0x7f09003d;
        public static final int i_1054=0x7f09003e;
        public static final int i_1055=0x7f09003f;
        public static final int i_1056=0x7f090040;
        public static final int i_1057=0x7f090041;
        public static final int i_1058=0x7f090042;
        public static final int i_1059=0x7f090043;
        public static final int i_106=0x7f090044;
        public static final int i_1060=0x7f090045;
        public static final int i_1061=0x7f090046;
        public static final int i_1062=0x7f090047;
        public static final int i_1063=0x7f090048;
        public static final int i_1064=0x7f090049;
        public static final int i_1065=0x7f09004a;
        public static final int i_1066=0x7f09004b;
        public static final int i_1067=0x7f09004c;
        public static final int i_1068=0x7f09004d;
        public static final int i_1069=0x7f09004e;
        public static final int i_107=0x7f09004f;
        public static final int i_1070=0x7f090050;
        public static final int i_1071=0x7f090051;
        public static final int i_1072=0x7f090052;
        public static final int i_1073=0x7f090053;
        public static final int i_1074=0x7f090054;
        public static final int i_1075=0x7f090055;
        public static final int i_1076=0x7f090056;
        public static final int i_1077=0x7f090057;
        public static final int i_1078=0x7f090058;
        public static final int i_1079=0x7f090059;
        public static final int i_108=0x7f09005a;
        public static final int i_1080=0x7f09005b;
        public static final int i_1081=0x7f09005c;
        public static final int i_1082=0x7f09005d;
        public static final int i_1083=0x7f09005e;
        public static final int i_1084=0x7f09005f;
        public static final int i_1085=0x7f090060;
        public static final int i_1086=0x7f090061;
        public static final int i_1087=0x7f090062;
        public static final int i_1088=0x7f090063;
        public static final int i_1089=0x7f090064;
        public static final int i_109=0x7f090065;
        public static final int i_1090=0x7f090066;
        public static final int i_1091=0x7f090067;
        public static final int i_1092=0x7f090068;
        public static final int i_1093=0x7f090069;
        public static final int i_1094=0x7f09006a;
        public static final int i_1095=0x7f09006b;
        public static final int i_1096=0x7f09006c;
        public static final int i_1097=0x7f09006d;
        public static final int i_1098=0x7f09006e;
        public static final int i_1099=0x7f09006f;
        public static final int i_11=0x7f090070;
        public static final int i_110=0x7f090071;
        public static final int i_1100=0x7f090072;
        public static final int i_1101=0x7f090073;
        public static final int i_1102=0x7f090074;
        public static final int i_1103=0x7f090075;
        public static final int i_1104=0x7f090076;
        public static final int i_1105=0x7f090077;
        public static final int i_1106=0x7f090078;
        public static final int i_1107=0x7f090079;
        public static final int i_1108=0x7f09007a;
        public static final int i_1109=0x7f09007b;
        public static final int i_111=0x7f09007c;
        public static final int i_1110=0x7f09007d;
        public static final int i_1111=0x7f09007e;
        public static final int i_1112=0x7f09007f;
        public static final int i_1113=0x7f090080;
        public static final int i_1114=0x7f090081;
        public static final int i_1115=0x7f090082;
        public static final int i_1116=0x7f090083;
        public static final int i_1117=0x7f090084;
        public static final int i_1118=0x7f090085;
        public static final int i_1119=0x7f090086;
        public static final int i_112=0x7f090087;
        public static final int i_1120=0x7f090088;
        public static final int i_1121=0x7f090089;
        public static final int i_1122=0x7f09008a;
        public static final int i_1123=0x7f09008b;
        public static final int i_1124=0x7f09008c;
        public static final int i_1125=0x7f09008d;
        public static final int i_1126=0x7f09008e;
        public static final int i_1127=0x7f09008f;
        public static final int i_1128=0x7f090090;
        public static final int i_1129=0x7f090091;
        public static final int i_113=0x7f090092;
        public static final int i_1130=0x7f090093;
        public static final int i_1131=0x7f090094;
        public static final int i_1132=0x7f090095;
        public static final int i_1133=0x7f090096;
        public static final int i_1134=0x7f090097;
        public static final int i_1135=0x7f090098;
        public static final int i_1136=0x7f090099;
        public static final int i_1137=0x7f09009a;
        public static final int i_1138=0x7f09009b;
        public static final int i_1139=0x7f09009c;
        public static final int i_114=0x7f09009d;
        public static final int i_1140=0x7f09009e;
        public static final int i_1141=0x7f09009f;
        public static final int i_1142=0x7f0900a0;
        public static final int i_1143=0x7f0900a1;
        public static final int i_1144=0x7f0900a2;
        public static final int i_1145=0x7f0900a3;
        public static final int i_1146=0x7f0900a4;
        public static final int i_1147=0x7f0900a5;
        public static final int i_1148=0x7f0900a6;
        public static final int i_1149=0x7f0900a7;
        public static final int i_115=0x7f0900a8;
        public static final int i_1150=0x7f0900a9;
        public static final int i_1151=0x7f0900aa;
        public static final int i_1152=0x7f0900ab;
        public static final int i_1153=0x7f0900ac;
        public static final int i_1154=0x7f0900ad;
        public static final int i_1155=0x7f0900ae;
        public static final int i_1156=0x7f0900af;
        public static final int i_1157=0x7f0900b0;
        public static final int i_1158=0x7f0900b1;
        public static final int i_1159=0x7f0900b2;
        public static final int i_116=0x7f0900b3;
        public static final int i_1160=0x7f0900b4;
        public static final int i_1161=0x7f0900b5;
        public static final int i_1162=0x7f0900b6;
        public static final int i_1163=0x7f0900b7;
        public static final int i_1164=0x7f0900b8;
        public static final int i_1165=0x7f0900b9;
        public static final int i_1166=0x7f0900ba;
        public static final int i_1167=0x7f0900bb;
        public static final int i_1168=0x7f0900bc;
        public static final int i_1169=0x7f0900bd;
        public static final int i_117=0x7f0900be;
        public static final int i_1170=0x7f0900bf;
        public static final int i_1171=0x7f0900c0;
        public static final int i_1172=0x7f0900c1;
        public static final int i_1173=0x7f0900c2;
        public static final int i_1174=0x7f0900c3;
        public static final int i_1175=0x7f0900c4;
        public static final int i_1176=0x7f0900c5;
        public static final int i_1177=0x7f0900c6;
        public static final int i_1178=0x7f0900c7;
        public static final int i_1179=0x7f0900c8;
        public static final int i_118=0x7f0900c9;
        public static final int i_1180=0x7f0900ca;
        public static final int i_1181=0x7f0900cb;
        public static final int i_1182=0x7f0900cc;
        public static final int i_1183=0x7f0900cd;
        public static final int i_1184=0x7f0900ce;
        public static final int i_1185=0x7f0900cf;
        public static final int i_1186=0x7f0900d0;
        public static final int i_1187=0x7f0900d1;
        public static final int i_1188=0x7f0900d2;
        public static final int i_1189=0x7f0900d3;
        public static final int i_119=0x7f0900d4;
        public static final int i_1190=0x7f0900d5;
        public static final int i_1191=0x7f0900d6;
        public static final int i_1192=0x7f0900d7;
        public static final int i_1193=0x7f0900d8;
        public static final int i_1194=0x7f0900d9;
        public static final int i_1195=0x7f0900da;
        public static final int i_1196=0x7f0900db;
        public static final int i_1197=0x7f0900dc;
        public static final int i_1198=0x7f0900dd;
        public static final int i_1199=0x7f0900de;
        public static final int i_12=0x7f0900df;
        public static final int i_120=0x7f0900e0;
        public static final int i_1200=0x7f0900e1;
        public static final int i_1201=0x7f0900e2;
        public static final int i_1202=0x7f0900e3;
        public static final int i_1203=0x7f0900e4;
        public static final int i_1204=0x7f0900e5;
        public static final int i_1205=0x7f0900e6;
        public static final int i_1206=0x7f0900e7;
        public static final int i_1207=0x7f0900e8;
        public static final int i_1208=0x7f0900e9;
        public static final int i_1209=0x7f0900ea;
        public static final int i_121=0x7f0900eb;
        public static final int i_1210=0x7f0900ec;
        public static final int i_1211=0x7f0900ed;
        public static final int i_1212=0x7f0900ee;
        public static final int i_1213=0x7f0900ef;
        public static final int i_1214=0x7f0900f0;
        public static final int i_1215=0x7f0900f1;
        public static final int i_1216=0x7f0900f2;
        public static final int i_1217=0x7f0900f3;
        public static final int i_1218=0x7f0900f4;
        public static final int i_1219=0x7f0900f5;
        public static final int i_122=0x7f0900f6;
        public static final int i_1220=0x7f0900f7;
        public static final int i_1221=0x7f0900f8;
        public static final int i_1222=0x7f0900f9;
        public static final int i_1223=0x7f0900fa;
        public static final int i_1224=0x7f0900fb;
        public static final int i_1225=0x7f0900fc;
        public static final int i_1226=0x7f0900fd;
        public static final int i_1227=0x7f0900fe;
        public static final int i_1228=0x7f0900ff;
        public static final int i_1229=0x7f090100;
        public static final int i_123=0x7f090101;
        public static final int i_1230=0x7f090102;
        public static final int i_1231=0x7f090103;
        public static final int i_1232=0x7f090104;
        public static final int i_1233=0x7f090105;
        public static final int i_1234=0x7f090106;
        public static final int i_1235=0x7f090107;
        public static final int i_1236=0x7f090108;
        public static final int i_1237=0x7f090109;
        public static final int i_1238=0x7f09010a;
        public static final int i_1239=0x7f09010b;
        public static final int i_124=0x7f09010c;
        public static final int i_1240=0x7f09010d;
        public static final int i_1241=0x7f09010e;
        public static final int i_1242=0x7f09010f;
        public static final int i_1243=0x7f090110;
        public static final int i_1244=0x7f090111;
        public static final int i_1245=0x7f090112;
        public static final int i_1246=0x7f090113;
        public static final int i_1247=0x7f090114;
        public static final int i_1248=0x7f090115;
        public static final int i_1249=0x7f090116;
        public static final int i_125=0x7f090117;
        public static final int i_1250=0x7f090118;
        public static final int i_1251=0x7f090119;
        public static final int i_1252=0x7f09011a;
        public static final int i_1253=0x7f09011b;
        public static final int i_1254=0x7f09011c;
        public static final int i_1255=0x7f09011d;
        public static final int i_1256=0x7f09011e;
        public static final int i_1257=0x7f09011f;
        public static final int i_1258=0x7f090120;
        public static final int i_1259=0x7f090121;
        public static final int i_126=0x7f090122;
        public static final int i_1260=0x7f090123;
        public static final int i_1261=0x7f090124;
        public static final int i_1262=0x7f090125;
        public static final int i_1263=0x7f090126;
        public static final int i_1264=0x7f090127;
        public static final int i_1265=0x7f090128;
        public static final int i_1266=0x7f090129;
        public static final int i_1267=0x7f09012a;
        public static final int i_1268=0x7f09012b;
        public static final int i_1269=0x7f09012c;
        public static final int i_127=0x7f09012d;
        public static final int i_1270=0x7f09012e;
        public static final int i_1271=0x7f09012f;
        public static final int i_1272=0x7f090130;
        public static final int i_1273=0x7f090131;
        public static final int i_1274=0x7f090132;
        public static final int i_1275=0x7f090133;
        public static final int i_1276=0x7f090134;
        public static final int i_1277=0x7f090135;
        public static final int i_1278=0x7f090136;
        public static final int i_1279=0x7f090137;
        public static final int i_128=0x7f090138;
        public static final int i_1280=0x7f090139;
        public static final int i_129=0x7f09013a;
        public static final int i_13=0x7f09013b;
        public static final int i_130=0x7f09013c;
        public static final int i_131=0x7f09013d;
        public static final int i_132=0x7f09013e;
        public static final int i_133=0x7f09013f;
        public static final int i_134=0x7f090140;
        public static final int i_135=0x7f090141;
        public static final int i_136=0x7f090142;
        public static final int i_137=0x7f090143;
        public static final int i_138=0x7f090144;
        public static final int i_139=0x7f090145;
        public static final int i_14=0x7f090146;
        public static final int i_140=0x7f090147;
        public static final int i_141=0x7f090148;
        public static final int i_142=0x7f090149;
        public static final int i_143=0x7f09014a;
        public static final int i_144=0x7f09014b;
        public static final int i_145=0x7f09014c;
        public static final int i_146=0x7f09014d;
        public static final int i_147=0x7f09014e;
        public static final int i_148=0x7f09014f;
        public static final int i_149=0x7f090150;
        public static final int i_15=0x7f090151;
        public static final int i_150=0x7f090152;
        public static final int i_151=0x7f090153;
        public static final int i_152=0x7f090154;
        public static final int i_153=0x7f090155;
        public static final int i_154=0x7f090156;
        public static final int i_155=0x7f090157;
        public static final int i_156=0x7f090158;
        public static final int i_157=0x7f090159;
        public static final int i_158=0x7f09015a;
        public static final int i_159=0x7f09015b;
        public static final int i_16=0x7f09015c;
        public static final int i_160=0x7f09015d;
        public static final int i_161=0x7f09015e;
        public static final int i_162=0x7f09015f;
        public static final int i_163=0x7f090160;
        public static final int i_164=0x7f090161;
        public static final int i_165=0x7f090162;
        public static final int i_166=0x7f090163;
        public static final int i_167=0x7f090164;
        public static final int i_168=0x7f090165;
        public static final int i_169=0x7f090166;
        public static final int i_17=0x7f090167;
        public static final int i_170=0x7f090168;
        public static final int i_171=0x7f090169;
        public static final int i_172=0x7f09016a;
        public static final int i_173=0x7f09016b;
        public static final int i_174=0x7f09016c;
        public static final int i_175=0x7f09016d;
        public static final int i_176=0x7f09016e;
        public static final int i_177=0x7f09016f;
        public static final int i_178=0x7f090170;
        public static final int i_179=0x7f090171;
        public static final int i_18=0x7f090172;
        public static final int i_180=0x7f090173;
        public static final int i_181=0x7f090174;
        public static final int i_182=0x7f090175;
        public static final int i_183=0x7f090176;
        public static final int i_184=0x7f090177;
        public static final int i_185=0x7f090178;
        public static final int i_186=0x7f090179;
        public static final int i_187=0x7f09017a;
        public static final int i_188=0x7f09017b;
        public static final int i_189=0x7f09017c;
        public static final int i_19=0x7f09017d;
        public static final int i_190=0x7f09017e;
        public static final int i_191=0x7f09017f;
        public static final int i_192=0x7f090180;
        public static final int i_193=0x7f090181;
        public static final int i_194=0x7f090182;
        public static final int i_195=0x7f090183;
        public static final int i_196=0x7f090184;
        public static final int i_197=0x7f090185;
        public static final int i_198=0x7f090186;
        public static final int i_199=0x7f090187;
        public static final int i_2=0x7f090188;
        public static final int i_20=0x7f090189;
        public static final int i_200=0x7f09018a;
        public static final int i_201=0x7f09018b;
        public static final int i_202=0x7f09018c;
        public static final int i_203=0x7f09018d;
        public static final int i_204=0x7f09018e;
        public static final int i_205=0x7f09018f;
        public static final int i_206=0x7f090190;
        public static final int i_207=0x7f090191;
        public static final int i_208=0x7f090192;
        public static final int i_209=0x7f090193;
        public static final int i_21=0x7f090194;
        public static final int i_210=0x7f090195;
        public static final int i_211=0x7f090196;
        public static final int i_212=0x7f090197;
        public static final int i_213=0x7f090198;
        public static final int i_214=0x7f090199;
        public static final int i_215=0x7f09019a;
        public static final int i_216=0x7f09019b;
        public static final int i_217=0x7f09019c;
        public static final int i_218=0x7f09019d;
        public static final int i_219=0x7f09019e;
        public static final int i_22=0x7f09019f;
        public static final int i_220=0x7f0901a0;
        public static final int i_221=0x7f0901a1;
        public static final int i_222=0x7f0901a2;
        public static final int i_223=0x7f0901a3;
        public static final int i_224=0x7f0901a4;
        public static final int i_225=0x7f0901a5;
        public static final int i_226=0x7f0901a6;
        public static final int i_227=0x7f0901a7;
        public static final int i_228=0x7f0901a8;
        public static final int i_229=0x7f0901a9;
        public static final int i_23=0x7f0901aa;
        public static final int i_230=0x7f0901ab;
        public static final int i_231=0x7f0901ac;
        public static final int i_232=0x7f0901ad;
        public static final int i_233=0x7f0901ae;
        public static final int i_234=0x7f0901af;
        public static final int i_235=0x7f0901b0;
        public static final int i_236=0x7f0901b1;
        public static final int i_237=0x7f0901b2;
        public static final int i_238=0x7f0901b3;
        public static final int i_239=0x7f0901b4;
        public static final int i_24=0x7f0901b5;
        public static final int i_240=0x7f0901b6;
        public static final int i_241=0x7f0901b7;
        public static final int i_242=0x7f0901b8;
        public static final int i_243=0x7f0901b9;
        public static final int i_244=0x7f0901ba;
        public static final int i_245=0x7f0901bb;
        public static final int i_246=0x7f0901bc;
        public static final int i_247=0x7f0901bd;
        public static final int i_248=0x7f0901be;
        public static final int i_249=0x7f0901bf;
        public static final int i_25=0x7f0901c0;
        public static final int i_250=0x7f0901c1;
        public static final int i_251=0x7f0901c2;
        public static final int i_252=0x7f0901c3;
        public static final int i_253=0x7f0901c4;
        public static final int i_254=0x7f0901c5;
        public static final int i_255=0x7f0901c6;
        public static final int i_256=0x7f0901c7;
        public static final int i_257=0x7f0901c8;
        public static final int i_258=0x7f0901c9;
        public static final int i_259=0x7f0901ca;
        public static final int i_26=0x7f0901cb;
        public static final int i_260=0x7f0901cc;
        public static final int i_261=0x7f0901cd;
        public static final int i_262=0x7f0901ce;
        public static final int i_263=0x7f0901cf;
        public static final int i_264=0x7f0901d0;
        public static final int i_265=0x7f0901d1;
        public static final int i_266=0x7f0901d2;
        public static final int i_267=0x7f0901d3;
        public static final int i_268=0x7f0901d4;
        public static final int i_269=0x7f0901d5;
        public static final int i_27=0x7f0901d6;
        public static final int i_270=0x7f0901d7;
        public static final int i_271=0x7f0901d8;
        public static final int i_272=0x7f0901d9;
        public static final int i_273=0x7f0901da;
        public static final int i_274=0x7f0901db;
        public static final int i_275=0x7f0901dc;
        public static final int i_276=0x7f0901dd;
        public static final int i_277=0x7f0901de;
        public static final int i_278=0x7f0901df;
        public static final int i_279=0x7f0901e0;
        public static final int i_28=0x7f0901e1;
        public static final int i_280=0x7f0901e2;
        public static final int i_281=0x7f0901e3;
        public static final int i_282=0x7f0901e4;
        public static final int i_283=0x7f0901e5;
		public static final int integerResource284 = 0x7f0901e6;
		public static final int integerResource285 = 0x7f0901e7;
		public static final int integerResource286 = 0x7f0901e8;
		public static final int integerResource287 = 0x7f0901e9;
		public static final int integerResource288 = 0x7f0901ea;
		public static final int integerResource289 = 0x7f0901eb;
		public static final int integerResource29 = 0x7f0901ec;
		public static final int integerResource290 = 0x7f0901ed;
		public static final int integerResource291 = 0x7f0901ee;
		public static final int integerResource292 = 0x7f0901ef;
		public static final int integerResource293 = 0x7f0901f0;
		public static final int integerResource294 = 0x7f0901f1;
		public static final int integerResource295 = 0x7f0901f2;
		public static final int integerResource296 = 0x7f0901f3;
		public static final int integerResource297 = 0x7f0901f4;
		public static final int integerResource298 = 0x7f0901f5;
		public static final int integerResource299 = 0x7f0901f6;
		public static final int integerResource3 = 0x7f0901f7;
		public static final int integerResource30 = 0x7f0901f8;
		public static final int integerResource300 = 0x7f0901f9;
		public static final int integerResource301 = 0x7f0901fa;
		public static final int integerResource302 = 0x7f0901fb;
		public static final int integerResource303 = 0x7f0901fc;
		public static final int integerResource304 = 0x7f0901fd;
		public static final int integerResource305 = 0x7f0901fe;
		public static final int integerResource306 = 0x7f0901ff;
		public static final int integerResource307 = 0x7f090200;
		public static final int integerResource308 = 0x7f090201;
		public static final int integerResource309 = 0x7f090202;
		public static final int integerResource31 = 0x7f090203;
		public static final int integerResource310 = 0x7f090204;
		public static final int integerResource311 = 0x7f090205;
		public static final int integerResource312 = 0x7f090206;
		public static final int integerResource313 = 0x7f090207;
		public static final int integerResource314 = 0x7f090208;
		public static final int integerResource315 = 0x7f090209;
		public static final int integerResource316 = 0x7f09020a;
		public static final int integerResource317 = 0x7f09020b;
		public static final int integerResource318 = 0x7f09020c;
		public static final int integerResource319 = 0x7f09020d;
		public static final int integerResource32 = 0x7f09020e;
		public static final int integerResource320 = 0x7f09020f;
		public static final int integerResource321 = 0x7f090210;
		public static final int integerResource322 = 0x7f090211;
		public static final int integerResource323 = 0x7f090212;
		public static final int integerResource324 = 0x7f090213;
		public static final int integerResource325 = 0x7f090214;
		public static final int integerResource326 = 0x7f090215;
		public static final int integerResource327 = 0x7f090216;
		public static final int integerResource328 = 0x7f090217;
		public static final int integerResource329 = 0x7f090218;
		public static final int integerResource33 = 0x7f090219;
		public static final int integerResource330 = 0x7f09021a;
		public static final int integerResource331 = 0x7f09021b;
		public static final int integerResource332 = 0x7f09021c;
		public static final int integerResource333 = 0x7f09021d;
		public static final int integerResource334 = 0x7f09021e;
		public static final int integerResource335 = 0x7f09021f;
		public static final int integerResource336 = 0x7f090220;
		public static final int integerResource337 = 0x7f090221;
		public static final int integerResource338 = 0x7f090222;
		public static final int integerResource339 = 0x7f090223;
		public static final int integerResource34 = 0x7f090224;
		public static final int integerResource340 = 0x7f090225;
		public static final int integerResource341 = 0x7f090226;
		public static final int integerResource342 = 0x7f090227;
		public static final int integerResource343 = 0x7f090228;
		public static final int integerResource344 = 0x7f090229;
		public static final int integerResource345 = 0x7f09022a;
		public static final int integerResource346 = 0x7f09022b;
		public static final int integerResource347 = 0x7f09022c;
		public static final int integerResource348 = 0x7f09022d;
		public static final int integerResource349 = 0x7f09022e;
		public static final int integerResource35 = 0x7f09022f;
		public static final int integerResource350 = 0x7f090230;
		public static final int integerResource351 = 0x7f090231;
		public static final int integerResource352 = 0x7f090232;
		public static final int integerResource353 = 0x7f090233;
		public static final int integerResource354 = 0x7f090234;
		public static final int integerResource355 = 0x7f090235;
		public static final int integerResource356 = 0x7f090236;
		public static final int integerResource357 = 0x7f090237;
		public static final int integerResource358 = 0x7f090238;
		public static final int integerResource359 = 0x7f090239;
		public static final int integerResource36 = 0x7f09023a;
		public static final int integerResource360 = 0x7f09023b;
		public static final int integerResource361 = 0x7f09023c;
		public static final int integerResource362 = 0x7f09023d;
		public static final int integerResource363 = 0x7f09023e;
		public static final int integerResource364 = 0x7f09023f;
		public static final int integerResource365 = 0x7f090240;
		public static final int integerResource366 = 0x7f090241;
		public static final int integerResource367 = 0x7f090242;
		public static final int integerResource368 = 0x7f090243;
		public static final int integerResource369 = 0x7f090244;
		public static final int integerResource37 = 0x7f090245;
		public static final int integerResource370 = 0x7f090246;
		public static final int integerResource371 = 0x7f090247;
		public static final int integerResource372 = 0x7f090248;
		public static final int integerResource373 = 0x7f090249;
		public static final int integerResource374 = 0x7f09024a;
		public static final int integerResource375 = 0x7f09024b;
		public static final int integerResource376 = 0x7f09024c;
		public static final int integerResource377 = 0x7f09024d;
		public static final int integerResource378 = 0x7f09024e;
		public static final int integerResource379 = 0x7f09024f;
		public static final int integerResource38 = 0x7f090250;
		public static final int integerResource380 = 0x7f090251;
		public static final int integerResource381 = 0x7f090252;
		public static final int integerResource382 = 0x7f090253;
		public static final int integerResource383 = 0x7f090254;
		public static final int integerResource384 = 0x7f090255;
		public static final int integerResource385 = 0x7f090256;
		public static final int integerResource386 = 0x7f090257;
		public static final int integerResource387 = 0x7f090258;
		public static final int integerResource388 = 0x7f090259;
		public static final int integerResource389 = 0x7f09025a;
		public static final int integerResource39 = 0x7f09025b;
		public static final int integerResource390 = 0x7f09025c;
		public static final int integerResource391 = 0x7f09025d;
		public static final int integerResource392 = 0x7f09025e;
		public static final int integerResource393 = 0x7f09025f;
		public static final int integerResource394 = 0x7f090260;
		public static final int integerResource395 = 0x7f090261;
		public static final int integerResource396 = 0x7f090262;
		public static final int integerResource397 = 0x7f090263;
		public static final int integerResource398 = 0x7f090264;
		public static final int integerResource399 = 0x7f090265;
		public static final int integerResource4 = 0x7f090266;
		public static final int integerResource40 = 0x7f090267;
		public static final int integerResource400 = 0x7f090268;
		public static final int integerResource401 = 0x7f090269;
		public static final int integerResource402 = 0x7f09026a;
		public static final int integerResource403 = 0x7f09026b;
		public static final int integerResource404 = 0x7f09026c;
		public static final int integerResource405 = 0x7f09026d;
		public static final int integerResource406 = 0x7f09026e;
		public static final int integerResource407 = 0x7f09026f;
		public static final int integerResource408 = 0x7f090270;
		public static final int integerResource409 = 0x7f090271;
		public static final int integerResource41 = 0x7f090272;
		public static final int integerResource410 = 0x7f090273;
		public static final int integerResource411 = 0x7f090274;
		public static final int integerResource412 = 0x7f090275;
		public static final int integerResource413 = 0x7f090276;
		public static final int integerResource414 = 0x7f090277;
		public static final int integerResource415 = 0x7f090278;
		public static final int integerResource416 = 0x7f090279;
		public static final int integerResource417 = 0x7f09027a;
		public static final int integerResource418 = 0x7f09027b;
		public static final int integerResource419 = 0x7f09027c;
		public static final int integerResource42 = 0x7f09027d;
		public static final int integerResource420 = 0x7f09027e;
		public static final int integerResource421 = 0x7f09027f;
		public static final int integerResource422 = 0x7f090280;
		public static final int integerResource423 = 0x7f090281;
		public static final int integerResource424 = 0x7f090282;
		public static final int integerResource425 = 0x7f090283;
		public static final int integerResource426 = 0x7f090284;
		public static final int integerResource427 = 0x7f090285;
		public static final int integerResource428 = 0x7f090286;
		public static final int integerResource429 = 0x7f090287;
		public static final int integerResource43 = 0x7f090288;
		public static final int integerResource430 = 0x7f090289;
		public static final int integerResource431 = 0x7f09028a;
		public static final int integerResource432 = 0x7f09028b;
		public static final int integerResource433 = 0x7f09028c;
		public static final int integerResource434 = 0x7f09028d;
		public static final int integerResource435 = 0x7f09028e;
		public static final int integerResource436 = 0x7f09028f;
		public static final int integerResource437 = 0x7f090290;
		public static final int integerResource438 = 0x7f090291;
		public static final int integerResource439 = 0x7f090292;
		public static final int integerResource44 = 0x7f090293;
		public static final int integerResource440 = 0x7f090294;
		public static final int integerResource441 = 0x7f090295;
		public static final int integerResource442 = 0x7f090296;
		public static final int integerResource443 = 0x7f090297;
		public static final int integerResource444 = 0x7f090298;
		public static final int integerResource445 = 0x7f090299;
		public static final int integerResource446 = 0x7f09029a;
		public static final int integerResource447 = 0x7f09029b;
		public static final int integerResource448 = 0x7f09029c;
		public static final int integerResource449 = 0x7f09029d;
		public static final int integerResource45 = 0x7f09029e;
		public static final int integerResource450 = 0x7f09029f;
		public static final int integerResource451 = 0x7f0902a0;
		public static final int integerResource452 = 0x7f0902a1;
		public static final int integerResource453 = 0x7f0902a2;
		public static final int integerResource454 = 0x7f0902a3;
		public static final int integerResource455 = 0x7f0902a4;
		public static final int integerResource456 = 0x7f0902a5;
		public static final int integerResource457 = 0x7f0902a6;
		public static final int integerResource458 = 0x7f0902a7;
		public static final int integerResource459 = 0x7f0902a8;
		public static final int integerResource46 = 0x7f0902a9;
		public static final int integerResource460 = 0x7f0902aa;
		public static final int integerResource461 = 0x7f0902ab;
		public static final int integerResource462 = 0x7f0902ac;
		public static final int integerResource463 = 0x7f0902ad;
		public static final int integerResource464 = 0x7f0902ae;
		public static final int integerResource465 = 0x7f0902af;
		public static final int integerResource466 = 0x7f0902b0;
		public static final int integerResource467 = 0x7f0902b1;
		public static final int integerResource468 = 0x7f0902b2;
		public static final int integerResource469 = 0x7f0902b3;
		public static final int integerResource47 = 0x7f0902b4;
		public static final int integerResource470 = 0x7f0902b5;
		public static final int integerResource471 = 0x7f0902b6;
		public static final int integerResource472 = 0x7f0902b7;
		public static final int integerResource473 = 0x7f0902b8;
		public static final int integerResource474 = 0x7f0902b9;
		public static final int integerResource475 = 0x7f0902ba;
		public static final int integerResource476 = 0x7f0902bb;
		public static final int integerResource477 = 0x7f0902bc;
		public static final int integerResource478 = 0x7f0902bd;
		public static final int integerResource479 = 0x7f0902be;
		public static final int integerResource48 = 0x7f0902bf;
		public static final int integerResource480 = 0x7f0902c0;
		public static final int integerResource481 = 0x7f0902c1;
		public static final int integerResource482 = 0x7f0902c2;
		public static final int integerResource483 = 0x7f0902c3;
		public static final int integerResource484 = 0x7f0902c4;
		public static final int integerResource485 = 0x7f0902c5;
		public static final int integerResource486 = 0x7f0902c6;
		public static final int integerResource487 = 0x7f0902c7;
		public static final int integerResource488 = 0x7f0902c8;
		public static final int integerResource489 = 0x7f0902c9;
		public static final int integerResource49 = 0x7f0902ca;
		public static final int integerResource490 = 0x7f0902cb;
		public static final int integerResource491 = 0x7f0902cc;
		public static final int integerResource492 = 0x7f0902cd;
		public static final int integerResource493 = 0x7f0902ce;
		public static final int integerResource494 = 0x7f0902cf;
		public static final int integerResource495 = 0x7f0902d0;
		public static final int integerResource496 = 0x7f0902d1;
		public static final int integerResource497 = 0x7f0902d2;
		public static final int integerResource498 = 0x7f0902d3;
		public static final int integerResource499 = 0x7f0902d4;
		public static final int integerResource5 = 0x7f0902d5;
		public static final int integerResource50 = 0x7f0902d6;
		public static final int integerResource500 = 0x7f0902d7;
		public static final int integerResource501 = 0x7f0902d8;
		public static final int integerResource502 = 0x7f0902d9;
		public static final int integerResource503 = 0x7f0902da;
		public static final int integerResource504 = 0x7f0902db;
		public static final int integerResource505 = 0x7f0902dc;
		public static final int integerResource506 = 0x7f0902dd;
		public static final int integerResource507 = 0x7f0902de;
		public static final int integerResource508 = 0x7f0902df;
		public static final int integerResource509 = 0x7f0902e0;
		public static final int integerResource51 = 0x7f0902e1;
		public static final int integerResource510 = 0x7f0902e2;
		public static final int integerResource511 = 0x7f0902e3;
		public static final int integerResource512 = 0x7f0902e4;
		public static final int integerResource513 = 0x7f0902e5;
		public static final int integerResource514 = 0x7f0902e6;
		public static final int integerResource515 = 0x7f0902e7;
		public static final int integerResource516 = 0x7f0902e8;
		public static final int integerResource517 = 0x7f0902e9;
		public static final int integerResource518 = 0x7f0902ea;
		public static final int integerResource519 = 0x7f0902eb;
		public static final int integerResource52 = 0x7f0902ec;
		public static final int integerResource520 = 0x7f0902ed;
		public static final int integerResource521 = 0x7f0902ee;
		public static final int integerResource522 = 0x7f0902ef;
		public static final int integerResource523 = 0x7f0902f0;
		public static final int integerResource524 = 0x7f0902f1;
		public static final int integerResource525 = 0x7f0902f2;
		public static final int integerResource526 = 0x7f0902f3;
		public static final int integerResource527 = 0x7f0902f4;
		public static final int integerResource528 = 0x7f0902f5;
		public static final int integerResource529 = 0x7f0902f6;
		public static final int integerResource53 = 0x7f0902f7;
		public static final int integerResource530 = 0x7f0902f8;
		public static final int integerResource531 = 0x7f0902f9;
		public static final int integerResource532 = 0x7f0902fa;
		public static final int integerResource533 = 0x7f0902fb;
		public static final int integerResource534 = 0x7f0902fc;
		public static final int integerResource535 = 0x7f0902fd;
		public static final int integerResource536 = 0x7f0902fe;
		public static final int integerResource537 = 0x7f0902ff;
		public static final int integerResource538 = 0x7f090300;
		public static final int integerResource539 = 0x7f090301;
		public static final int integerResource54 = 0x7f090302;
		public static final int integerResource540 = 0x7f090303;
		public static final int integerResource541 = 0x7f090304;
		public static final int integerResource542 = 0x7f090305;
		public static final int integerResource543 = 0x7f090306;
		public static final int integerResource544 = 0x7f090307;
		public static final int integerResource545 = 0x7f090308;
		public static final int integerResource546 = 0x7f090309;
		public static final int integerResource547 = 0x7f09030a;
		public static final int integerResource548 = 0x7f09030b;
		public static final int integerResource549 = 0x7f09030c;
		public static final int integerResource55 = 0x7f09030d;
		public static final int integerResource550 = 0x7f09030e;
		public static final int integerResource551 = 0x7f09030f;
		public static final int integerResource552 = 0x7f090310;
		public static final int integerResource553 = 0x7f090311;
		public static final int integerResource554 = 0x7f090312;
		public static final int integerResource555 = 0x7f090313;
		public static final int integerResource556 = 0x7f090314;
		public static final int integerResource557 = 0x7f090315;
		public static final int integerResource558 = 0x7f090316;
		public static final int integerResource559 = 0x7f090317;
		public static final int integerResource56 = 0x7f090318;
		public static final int integerResource560 = 0x7f090319;
		public static final int integerResource561 = 0x7f09031a;
		public static final int integerResource562 = 0x7f09031b;
		public static final int integerResource563 = 0x7f09031c;
		public static final int integerResource564 = 0x7f09031d;
		public static final int integerResource565 = 0x7f09031e;
		public static final int integerResource566 = 0x7f09031f;
		public static final int integerResource567 = 0x7f090320;
		public static final int integerResource568 = 0x7f090321;
		public static final int integerResource569 = 0x7f090322;
		public static final int integerResource57 = 0x7f090323;
		public static final int integerResource570 = 0x7f090324;
		public static final int integerResource571 = 0x7f090325;
		public static final int integerResource572 = 0x7f090326;
		public static final int integerResource573 = 0x7f090327;
		public static final int integerResource574 = 0x7f090328;
		public static final int integerResource575 = 0x7f090329;
		public static final int integerResource576 = 0x7f09032a;
		public static final int integerResource577 = 0x7f09032b;
		public static final int integerResource578 = 0x7f09032c;
		public static final int integerResource579 = 0x7f09032d;
		public static final int integerResource58 = 0x7f09032e;
		public static final int integerResource580 = 0x7f09032f;
		public static final int integerResource581 = 0x7f090330;
		public static final int integerResource582 = 0x7f090331;
		public static final int integerResource583 = 0x7f090332;
		public static final int integerResource584 = 0x7f090333;
		public static final int integerResource585 = 0x7f090334;
		public static final int integerResource586 = 0x7f090335;
		public static final int integerResource587 = 0x7f090336;
		public static final int integerResource588 = 0x7f090337;
		public static final int integerResource589 = 0x7f090338;
		public static final int integerResource59 = 0x7f090339;
		public static final int integerResource590 = 0x7f09033a;
		public static final int integerResource591 = 0x7f09033b;
		public static final int integerResource592 = 0x7f09033c;
		public static final int integerResource593 = 0x7f09033d;
		public static final int integerResource594 = 0x7f09033e;
		public static final int integerResource595 = 0x7f09033f;
		public static final int integerResource596 = 0x7f090340;
		public static final int integerResource597 = 0x7f090341;
		public static final int integerResource598 = 0x7f090342;
		public static final int integerResource599 = 0x7f090343;
		public static final int integerResource6 = 0x7f090344;
		public static final int integerResource60 = 0x7f090345;
		public static final int integerResource600 = 0x7f090346;
		public static final int integerResource601 = 0x7f090347;
		public static final int integerResource602 = 0x7f090348;
		public static final int integerResource603 = 0x7f090349;
		public static final int integerResource604 = 0x7f09034a;
		public static final int integerResource605 = 0x7f09034b;
		public static final int integerResource606 = 0x7f09034c;
		public static final int integerResource607 = 0x7f09034d;
		public static final int integerResource608 = 0x7f09034e;
		public static final int integerResource609 = 0x7f09034f;
		public static final int integerResource61 = 0x7f090350;
		public static final int integerResource610 = 0x7f090351;
		public static final int integerResource611 = 0x7f090352;
		public static final int integerResource612 = 0x7f090353;
		public static final int integerResource613 = 0x7f090354;
		public static final int integerResource614 = 0x7f090355;
		public static final int integerResource615 = 0x7f090356;
		public static final int integerResource616 = 0x7f090357;
		public static final int integerResource617 = 0x7f090358;
		public static final int integerResource618 = 0x7f090359;
		public static final int integerResource619 = 0x7f09035a;
		public static final int integerResource62 = 0x7f09035b;
		public static final int integerResource620 = 0x7f09035c;
		public static final int integerResource621 = 0x7f09035d;
		public static final int integerResource622 = 0x7f09035e;
		public static final int integerResource623 = 0x7f09035f;
		public static final int integerResource624 = 0x7f090360;
		public static final int integerResource625 = 0x7f090361;
		public static final int integerResource626 = 0x7f090362;
		public static final int integerResource627 = 0x7f090363;
		public static final int integerResource628 = 0x7f090364;
		public static final int integerResource629 = 0x7f090365;
		public static final int integerResource63 = 0x7f090366;
		public static final int integerResource630 = 0x7f090367;
		public static final int integerResource631 = 0x7f090368;
		public static final int integerResource632 = 0x7f090369;
		public static final int integerResource633 = 0x7f09036a;
		public static final int integerResource634 = 0x7f09036b;
		public static final int integerResource635 = 0x7f09036c;
		public static final int integerResource636 = 0x7f09036d;
		public static final int integerResource637 = 0x7f09036e;
		public static final int integerResource638 = 0x7f09036f;
		public static final int integerResource639 = 0x7f090370;
		public static final int integerResource64 = 0x7f090371;
		public static final int integerResource640 = 0x7f090372;
		public static final int integerResource641 = 0x7f090373;
		public static final int integerResource642 = 0x7f090374;
		public static final int integerResource643 = 0x7f090375;
		public static final int integerResource644 = 0x7f090376;
		public static final int integerResource645 = 0x7f090377;
		public static final int integerResource646 = 0x7f090378;
		public static final int integerResource647 = 0x7f090379;
		public static final int integerResource648 = 0x7f09037a;
		public static final int integerResource649 = 0x7f09037b;
		public static final int integerResource65 = 0x7f09037c;
		public static final int integerResource650 = 0x7f09037d;
		public static final int integerResource651 = 0x7f09037e;
		public static final int integerResource652 = 0x7f09037f;
		public static final int integerResource653 = 0x7f090380;
		public static final int integerResource654 = 0x7f090381;
		public static final int integerResource655 = 0x7f090382;
		public static final int integerResource656 = 0x7f090383;
		public static final int integerResource657 = 0x7f090384;
		public static final int integerResource658 = 0x7f090385;
		public static final int integerResource659 = 0x7f090386;
		public static final int integerResource66 = 0x7f090387;
		public static final int integerResource660 = 0x7f090388;
		public static final int integerResource661 = 0x7f090389;
		public static final int integerResource662 = 0x7f09038a;
		public static final int integerResource663 = 0x7f09038b;
		public static final int integerResource664 = 0x7f09038c;
		public static final int integerResource665 = 0x7f09038d;
		public static final int integerResource666 = 0x7f09038e;
		public static final int integerResource667 = 0x7f09038f;
		public static final int integerResource668 = 0x7f090390;
		public static final int integerResource669 = 0x7f090391;
		public static final int integerResource67 = 0x7f090392;
		public static final int integerResource670 = 0x7f090393;
		public static final int integerResource671 = 0x7f090394;
		public static final int integerResource672 = 0x7f090395;
		public static final int integerResource673 = 0x7f090396;
		public static final int integerResource674 = 0x7f090397;
		public static final int integerResource675 = 0x7f090398;
		public static final int integerResource676 = 0x7f090399;
		public static final int integerResource677 = 0x7f09039a;
		public static final int integerResource678 = 0x7f09039b;
		public static final int integerResource679 = 0x7f09039c;
		public static final int integerResource68 = 0x7f09039d;
		public static final int integerResource680 = 0x7f09039e;
		public static final int integerResource681 = 0x7f09039f;
		public static final int integerResource682 = 0x7f0903a0;
		public static final int integerResource683 = 0x7f0903a1;
		public static final int integerResource684 = 0x7f0903a2;
		public static final int integerResource685 = 0x7f0903a3;
		public static final int integerResource686 = 0x7f0903a4;
		public static final int integerResource687 = 0x7f0903a5;
		public static final int integerResource688 = 0x7f0903a6;
		public static final int integerResource689 = 0x7f0903a7;
		public static final int integerResource69 = 0x7f0903a8;
		public static final int integerResource690 = 0x7f0903a9;
		public static final int integerResource691 = 0x7f0903aa;
		public static final int integerResource692 = 0x7f0903ab;
		public static final int integerResource693 = 0x7f0903ac;
		public static final int integerResource694 = 0x7f0903ad;
		public static final int integerResource695 = 0x7f0903ae;
		public static final int integerResource696 = 0x7f0903af;
		public static final int integerResource697 = 0x7f0903b0;
		public static final int integerResource698 = 0x7f0903b1;
		public static final int integerResource699 = 0x7f0903b2;
		public static final int integerResource7 = 0x7f0903b3;
		public static final int integerResource70 = 0x7f0903b4;
		public static final int integerResource700 = 0x7f0903b5;
		public static final int integerResource701 = 0x7f0903b6;
		public static final int integerResource702 = 0x7f0903b7;
		public static final int integerResource703 = 0x7f0903b8;
		public static final int integerResource704 = 0x7f0903b9;
		public static final int integerResource705 = 0x7f0903ba;
		public static final int integerResource706 = 0x7f0903bb;
		public static final int integerResource707 = 0x7f0903bc;
		public static final int integerResource708 = 0x7f0903bd;
		public static final int integerResource709 = 0x7f0903be;
		public static final int integerResource71 = 0x7f0903bf;
		public static final int integerResource710 = 0x7f0903c0;
		public static final int integerResource711 = 0x7f0903c1;
		public static final int integerResource712 = 0x7f0903c2;
		public static final int integerResource713 = 0x7f0903c3;
		public static final int integerResource714 = 0x7f0903c4;
		public static final int integerResource715 = 0x7f0903c5;
		public static final int integerResource716 = 0x7f0903c6;
		public static final int integerResource717 = 0x7f0903c7;
		public static final int integerResource718 = 0x7f0903c8;
		public static final int integerResource719 = 0x7f0903c9;
		public static final int integerResource72 = 0x7f0903ca;
		public static final int integerResource720 = 0x7f0903cb;
		public static final int integerResource721 = 0x7f0903cc;
		public static final int integerResource722 = 0x7f0903cd;
		public static final int integerResource723 = 0x7f0903ce;
		public static final int integerResource724 = 0x7f0903cf;
		public static final int integerResource725 = 0x7f0903d0;
		public static final int integerResource726 = 0x7f0903d1;
		public static final int integerResource727 = 0x7f0903d2;
		public static final int integerResource728 = 0x7f0903d3;
		public static final int integerResource729 = 0x7f0903d4;
		public static final int integerResource73 = 0x7f0903d5;
		public static final int integerResource730 = 0x7f0903d6;
		public static final int integerResource731 = 0x7f0903d7;
		public static final int integerResource732 = 0x7f0903d8;
		public static final int integerResource733 = 0x7f0903d9;
		public static final int integerResource734 = 0x7f0903da;
		public static final int integerResource735 = 0x7f0903db;
		public static final int integerResource736 = 0x7f0903dc;
		public static final int integerResource737 = 0x7f0903dd;
		public static final int integerResource738 = 0x7f0903de;
		public static final int integerResource739 = 0x7f0903df;
		public static final int integerResource74 = 0x7f0903e0;
		public static final int integerResource740 = 0x7f0903e1;
		public static final int integerResource741 = 0x7f0903e2;
        public static final int i_742=0x7f0903e3;
        public static final int i_743=0x7f0903e4;
        public static final int i_744=0x7f0903e5;
        public static final int i_745=0x7f0903e6;
        public static final int i_746=0x7f0903e7;
        public static final int i_747=0x7f0903e8;
        public static final int i_748=0x7f0903e9;
        public static final int i_749=0x7f0903ea;
        public static final int i_75=0x7f0903eb;
        public static final int i_750=0x7f0903ec;
        public static final int i_751=0x7f0903ed;
        public static final int i_752=0x7f0903ee;
        public static final int i_753=0x7f0903ef;
        public static final int i_754=0x7f0903f0;
        public static final int i_755=0x7f0903f1;
        public static final int i_756=0x7f0903f2;
        public static final int i_757=0x7f0903f3;
        public static final int i_758=0x7f0903f4;
        public static final int i_759=0x7f0903f5;
        public static final int i_76=0x7f0903f6;
        public static final int i_760=0x7f0903f7;
        public static final int i_761=0x7f0903f8;
        public static final int i_762=0x7f0903f9;
        public static final int i_763=0x7f0903fa;
        public static final int i_764=0x7f0903fb;
        public static final int i_765=0x7f0903fc;
        public static final int i_766=0x7f0903fd;
        public static final int i_767=0x7f0903fe;
        public static final int i_768=0x7f0903ff;
        public static final int i_769=0x7f090400;
        public static final int i_77=0x7f090401;
        public static final int i_770=0x7f090402;
        public static final int i_771=0x7f090403;
        public static final int i_772=0x7f090404;
        public static final int i_773=0x7f090405;
        public static final int i_774=0x7f090406;
        public static final int i_775=0x7f090407;
        public static final int i_776=0x7f090408;
        public static final int i_777=0x7f090409;
        public static final int i_778=0x7f09040a;
        public static final int i_779=0x7f09040b;
        public static final int i_78=0x7f09040c;
        public static final int i_780=0x7f09040d;
        public static final int i_781=0x7f09040e;
        public static final int i_782=0x7f09040f;
        public static final int i_783=0x7f090410;
        public static final int i_784=0x7f090411;
        public static final int i_785=0x7f090412;
        public static final int i_786=0x7f090413;
        public static final int i_787=0x7f090414;
        public static final int i_788=0x7f090415;
        public static final int i_789=0x7f090416;
        public static final int i_79=0x7f090417;
        public static final int i_790=0x7f090418;
        public static final int i_791=0x7f090419;
        public static final int i_792=0x7f09041a;
        public static final int i_793=0x7f09041b;
        public static final int i_794=0x7f09041c;
        public static final int i_795=0x7f09041d;
        public static final int i_796=0x7f09041e;
        public static final int i_797=0x7f09041f;
        public static final int i_798=0x7f090420;
        public static final int i_799=0x7f090421;
        public static final int i_8=0x7f090422;
        public static final int i_80=0x7f090423;
        public static final int i_800=0x7f090424;
        public static final int i_801=0x7f090425;
        public static final int i_802=0x7f090426;
        public static final int i_803=0x7f090427;
        public static final int i_804=0x7f090428;
        public static final int i_805=0x7f090429;
        public static final int i_806=0x7f09042a;
        public static final int i_807=0x7f09042b;
        public static final int i_808=0x7f09042c;
        public static final int i_809=0x7f09042d;
        public static final int i_81=0x7f09042e;
        public static final int i_810=0x7f09042f;
        public static final int i_811=0x7f090430;
        public static final int i_812=0x7f090431;
        public static final int i_813=0x7f090432;
        public static final int i_814=0x7f090433;
        public static final int i_815=0x7f090434;
        public static final int i_816=0x7f090435;
        public static final int i_817=0x7f090436;
        public static final int i_818=0x7f090437;
        public static final int i_819=0x7f090438;
        public static final int i_82=0x7f090439;
        public static final int i_820=0x7f09043a;
        public static final int i_821=0x7f09043b;
        public static final int i_822=0x7f09043c;
        public static final int i_823=0x7f09043d;
        public static final int i_824=0x7f09043e;
        public static final int i_825=0x7f09043f;
        public static final int i_826=0x7f090440;
        public static final int i_827=0x7f090441;
        public static final int i_828=0x7f090442;
        public static final int i_829=0x7f090443;
        public static final int i_83=0x7f090444;
        public static final int i_830=0x7f090445;
        public static final int i_831=0x7f090446;
        public static final int i_832=0x7f090447;
        public static final int i_833=0x7f090448;
        public static final int i_834=0x7f090449;
        public static final int i_835=0x7f09044a;
        public static final int i_836=0x7f09044b;
        public static final int i_837=0x7f09044c;
        public static final int i_838=0x7f09044d;
        public static final int i_839=0x7f09044e;
        public static final int i_84=0x7f09044f;
        public static final int i_840=0x7f090450;
        public static final int i_841=0x7f090451;
        public static final int i_842=0x7f090452;
        public static final int i_843=0x7f090453;
        public static final int i_844=0x7f090454;
        public static final int i_845=0x7f090455;
        public static final int i_846=0x7f090456;
        public static final int i_847=0x7f090457;
        public static final int i_848=0x7f090458;
        public static final int i_849=0x7f090459;
        public static final int i_85=0x7f09045a;
        public static final int i_850=0x7f09045b;
        public static final int i_851=0x7f09045c;
        public static final int i_852=0x7f09045d;
        public static final int i_853=0x7f09045e;
        public static final int i_854=0x7f09045f;
        public static final int i_855=0x7f090460;
        public static final int i_856=0x7f090461;
        public static final int i_857=0x7f090462;
        public static final int i_858=0x7f090463;
        public static final int i_859=0x7f090464;
        public static final int i_86=0x7f090465;
        public static final int i_860=0x7f090466;
        public static final int i_861=0x7f090467;
        public static final int i_862=0x7f090468;
        public static final int i_863=0x7f090469;
        public static final int i_864=0x7f09046a;
        public static final int i_865=0x7f09046b;
        public static final int i_866=0x7f09046c;
        public static final int i_867=0x7f09046d;
        public static final int i_868=0x7f09046e;
        public static final int i_869=0x7f09046f;
        public static final int i_87=0x7f090470;
        public static final int i_870=0x7f090471;
        public static final int i_871=0x7f090472;
        public static final int i_872=0x7f090473;
        public static final int i_873=0x7f090474;
        public static final int i_874=0x7f090475;
        public static final int i_875=0x7f090476;
        public static final int i_876=0x7f090477;
        public static final int i_877=0x7f090478;
        public static final int i_878=0x7f090479;
        public static final int i_879=0x7f09047a;
        public static final int i_88=0x7f09047b;
        public static final int i_880=0x7f09047c;
        public static final int i_881=0x7f09047d;
        public static final int i_882=0x7f09047e;
        public static final int i_883=0x7f09047f;
        public static final int i_884=0x7f090480;
        public static final int i_885=0x7f090481;
        public static final int i_886=0x7f090482;
        public static final int i_887=0x7f090483;
        public static final int i_888=0x7f090484;
        public static final int i_889=0x7f090485;
        public static final int i_89=0x7f090486;
        public static final int i_890=0x7f090487;
        public static final int i_891=0x7f090488;
        public static final int i_892=0x7f090489;
        public static final int i_893=0x7f09048a;
        public static final int i_894=0x7f09048b;
        public static final int i_895=0x7f09048c;
        public static final int i_896=0x7f09048d;
        public static final int i_897=0x7f09048e;
        public static final int i_898=0x7f09048f;
        public static final int i_899=0x7f090490;
        public static final int i_9=0x7f090491;
        public static final int i_90=0x7f090492;
        public static final int i_900=0x7f090493;
        public static final int i_901=0x7f090494;
        public static final int i_902=0x7f090495;
        public static final int i_903=0x7f090496;
        public static final int i_904=0x7f090497;
        public static final int i_905=0x7f090498;
        public static final int i_906=0x7f090499;
        public static final int i_907=0x7f09049a;
        public static final int i_908=0x7f09049b;
        public static final int i_909=0x7f09049c;
        public static final int i_91=0x7f09049d;
        public static final int i_910=0x7f09049e;
        public static final int i_911=0x7f09049f;
        public static final int i_912=0x7f0904a0;
        public static final int i_913=0x7f0904a1;
        public static final int i_914=0x7f0904a2;
        public static final int i_915=0x7f0904a3;
        public static final int i_916=0x7f0904a4;
        public static final int i_917=0x7f0904a5;
        public static final int i_918=0x7f0904a6;
        public static final int i_919=0x7f0904a7;
        public static final int i_92=0x7f0904a8;
        public static final int i_920=0x7f0904a9;
        public static final int i_921=0x7f0904aa;
        public static final int i_922=0x7f0904ab;
        public static final int i_923=0x7f0904ac;
        public static final int i_924=0x7f0904ad;
        public static final int i_925=0x7f0904ae;
        public static final int i_926=0x7f0904af;
        public static final int i_927=0x7f0904b0;
        public static final int i_928=0x7f0904b1;
        public static final int i_929=0x7f0904b2;
        public static final int i_93=0x7f0904b3;
        public static final int i_930=0x7f0904b4;
        public static final int i_931=0x7f0904b5;
        public static final int i_932=0x7f0904b6;
        public static final int i_933=0x7f0904b7;
        public static final int i_934=0x7f0904b8;
        public static final int i_935=0x7f0904b9;
        public static final int i_936=0x7f0904ba;
        public static final int i_937=0x7f0904bb;
        public static final int i_938=0x7f0904bc;
        public static final int i_939=0x7f0904bd;
        public static final int i_94=0x7f0904be;
        public static final int i_940=0x7f0904bf;
        public static final int i_941=0x7f0904c0;
        public static final int i_942=0x7f0904c1;
        public static final int i_943=0x7f0904c2;
        public static final int i_944=0x7f0904c3;
        public static final int i_945=0x7f0904c4;
        public static final int i_946=0x7f0904c5;
        public static final int i_947=0x7f0904c6;
        public static final int i_948=0x7f0904c7;
        public static final int i_949=0x7f0904c8;
        public static final int i_95=0x7f0904c9;
        public static final int i_950=0x7f0904ca;
        public static final int i_951=0x7f0904cb;
        public static final int i_952=0x7f0904cc;
        public static final int i_953=0x7f0904cd;
        public static final int i_954=0x7f0904ce;
        public static final int i_955=0x7f0904cf;
        public static final int i_956=0x7f0904d0;
        public static final int i_957=0x7f0904d1;
        public static final int i_958=0x7f0904d2;
        public static final int i_959=0x7f0904d3;
        public static final int i_96=0x7f0904d4;
        public static final int i_960=0x7f0904d5;
        public static final int i_961=0x7f0904d6;
        public static final int i_962=0x7f0904d7;
        public static final int i_963=0x7f0904d8;
        public static final int i_964=0x7f0904d9;
        public static final int i_965=0x7f0904da;
        public static final int i_966=0x7f0904db;
        public static final int i_967=0x7f0904dc;
        public static final int i_968=0x7f0904dd;
        public static final int i_969=0x7f0904de;
        public static final int i_97=0x7f0904df;
        public static final int i_970=0x7f0904e0;
        public static final int i_971=0x7f0904e1;
        public static final int i_972=0x7f0904e2;
        public static final int i_973=0x7f0904e3;
        public static final int i_974=0x7f0904e4;
        public static final int i_975=0x7f0904e5;
        public static final int i_976=0x7f0904e6;
        public static final int i_977=0x7f0904e7;
        public static final int i_978=0x7f0904e8;
        public static final int i_979=0x7f0904e9;
        public static final int i_98=0x7f0904ea;
        public static final int i_980=0x7f0904eb;
        public static final int i_981=0x7f0904ec;
        public static final int i_982=0x7f0904ed;
        public static final int i_983=0x7f0904ee;
        public static final int i_984=0x7f0904ef;
        public static final int i_985=0x7f0904f0;
        public static final int i_986=0x7f0904f1;
        public static final int i_987=0x7f0904f2;
        public static final int i_988=0x7f0904f3;
        public static final int i_989=0x7f0904f4;
        public static final int i_99=0x7f0904f5;
        public static final int i_990=0x7f0904f6;
        public static final int i_991=0x7f0904f7;
        public static final int i_992=0x7f0904f8;
        public static final int i_993=0x7f0904f9;
        public static final int i_994=0x7f0904fa;
        public static final int i_995=0x7f0904fb;
        public static final int i_996=0x7f0904fc;
        public static final int i_997=0x7f0904fd;
        public static final int i_998=0x7f0904fe;
        public static final int i_999=0x7f0904ff;
	}

	public static final class id {
	    public static final int background=0x7f0d00f9;
	    public static final int buttons=0x7f0d00f7;
	    public static final int content=0x7f0d00f5;
	    public static final int foreground=0x7f0d00fa;
	    public static final int frame=0x7f0d00f8;
	    public static final int imageTitle=0x7f0d00f3;
	    public static final int innerViewStub=0x7f0d00fb;
	    public static final int message=0x7f0d00f6;
	    public static final int outerViewStub=0x7f0d00fc;
	    public static final int title=0x7f0d00f4;
	    public static final int viewStub=0x7f0d00fd;
	}

	public static final class drawable {
        public static final int tvui_dialog_bg=0x7f020072;
        public static final int tvui_focus_highlight=0x7f020073;
        public static final int tvui_selector_transparent=0x7f020074;
        public static final int tvui_transparent_img=0x7f020075;
	}

	public static final class dimen {
        public static final int _d_15dp=0x7f080000;
        public static final int d_1000dp=0x7f080001;
        public static final int d_1000sp=0x7f080002;
        public static final int d_1001dp=0x7f080003;
        public static final int d_1001sp=0x7f080004;
        public static final int d_1002dp=0x7f080005;
        public static final int d_1002sp=0x7f080006;
        public static final int d_1003dp=0x7f080007;
        public static final int d_1003sp=0x7f080008;
        public static final int d_1004dp=0x7f080009;
        public static final int d_1004sp=0x7f08000a;
        public static final int d_1005dp=0x7f08000b;
        public static final int d_1005sp=0x7f08000c;
        public static final int d_1006dp=0x7f08000d;
        public static final int d_1006sp=0x7f08000e;
        public static final int d_1007dp=0x7f08000f;
        public static final int d_1007sp=0x7f080010;
        public static final int d_1008dp=0x7f080011;
        public static final int d_1008sp=0x7f080012;
        public static final int d_1009dp=0x7f080013;
        public static final int d_1009sp=0x7f080014;
        public static final int d_100dp=0x7f080015;
        public static final int d_100sp=0x7f080016;
        public static final int d_1010dp=0x7f080017;
        public static final int d_1010sp=0x7f080018;
        public static final int d_1011dp=0x7f080019;
        public static final int d_1011sp=0x7f08001a;
        public static final int d_1012dp=0x7f08001b;
        public static final int d_1012sp=0x7f08001c;
        public static final int d_1013dp=0x7f08001d;
        public static final int d_1013sp=0x7f08001e;
        public static final int d_1014dp=0x7f08001f;
        public static final int d_1014sp=0x7f080020;
        public static final int d_1015dp=0x7f080021;
        public static final int d_1015sp=0x7f080022;
        public static final int d_1016dp=0x7f080023;
        public static final int d_1016sp=0x7f080024;
        public static final int d_1017dp=0x7f080025;
        public static final int d_1017sp=0x7f080026;
        public static final int d_1018dp=0x7f080027;
        public static final int d_1018sp=0x7f080028;
        public static final int d_1019dp=0x7f080029;
        public static final int d_1019sp=0x7f08002a;
        public static final int d_101dp=0x7f08002b;
        public static final int d_101sp=0x7f08002c;
        public static final int d_1020dp=0x7f08002d;
        public static final int d_1020sp=0x7f08002e;
        public static final int d_1021dp=0x7f08002f;
        public static final int d_1021sp=0x7f080030;
        public static final int d_1022dp=0x7f080031;
        public static final int d_1022sp=0x7f080032;
        public static final int d_1023dp=0x7f080033;
        public static final int d_1023sp=0x7f080034;
        public static final int d_1024dp=0x7f080035;
        public static final int d_1024sp=0x7f080036;
        public static final int d_1025dp=0x7f080037;
        public static final int d_1025sp=0x7f080038;
        public static final int d_1026dp=0x7f080039;
        public static final int d_1026sp=0x7f08003a;
        public static final int d_1027dp=0x7f08003b;
        public static final int d_1027sp=0x7f08003c;
        public static final int d_1028dp=0x7f08003d;
        public static final int d_1028sp=0x7f08003e;
        public static final int d_1029dp=0x7f08003f;
        public static final int d_1029sp=0x7f080040;
        public static final int d_102dp=0x7f080041;
        public static final int d_102sp=0x7f080042;
        public static final int d_1030dp=0x7f080043;
        public static final int d_1030sp=0x7f080044;
        public static final int d_1031dp=0x7f080045;
        public static final int d_1031sp=0x7f080046;
        public static final int d_1032dp=0x7f080047;
        public static final int d_1032sp=0x7f080048;
        public static final int d_1033dp=0x7f080049;
        public static final int d_1033sp=0x7f08004a;
        public static final int d_1034dp=0x7f08004b;
        public static final int d_1034sp=0x7f08004c;
        public static final int d_1035dp=0x7f08004d;
        public static final int d_1035sp=0x7f08004e;
        public static final int d_1036dp=0x7f08004f;
        public static final int d_1036sp=0x7f080050;
        public static final int d_1037dp=0x7f080051;
        public static final int d_1037sp=0x7f080052;
        public static final int d_1038dp=0x7f080053;
        public static final int d_1038sp=0x7f080054;
        public static final int d_1039dp=0x7f080055;
        public static final int d_1039sp=0x7f080056;
        public static final int d_103dp=0x7f080057;
        public static final int d_103sp=0x7f080058;
        public static final int d_1040dp=0x7f080059;
        public static final int d_1040sp=0x7f08005a;
        public static final int d_1041dp=0x7f08005b;
        public static final int d_1041sp=0x7f08005c;
        public static final int d_1042dp=0x7f08005d;
        public static final int d_1042sp=0x7f08005e;
        public static final int d_1043dp=0x7f08005f;
        public static final int d_1043sp=0x7f080060;
        public static final int d_1044dp=0x7f080061;
        public static final int d_1044sp=0x7f080062;
        public static final int d_1045dp=0x7f080063;
        public static final int d_1045sp=0x7f080064;
        public static final int d_1046dp=0x7f080065;
        public static final int d_1046sp=0x7f080066;
        public static final int d_1047dp=0x7f080067;
        public static final int d_1047sp=0x7f080068;
        public static final int d_1048dp=0x7f080069;
        public static final int d_1048sp=0x7f08006a;
        public static final int d_1049dp=0x7f08006b;
        public static final int d_1049sp=0x7f08006c;
        public static final int d_104dp=0x7f08006d;
        public static final int d_104sp=0x7f08006e;
        public static final int d_1050dp=0x7f08006f;
        public static final int d_1050sp=0x7f080070;
        public static final int d_1051dp=0x7f080071;
        public static final int d_1051sp=0x7f080072;
        public static final int d_1052dp=0x7f080073;
        public static final int d_1052sp=0x7f080074;
        public static final int d_1053dp=0x7f080075;
        public static final int d_1053sp=0x7f080076;
        public static final int d_1054dp=0x7f080077;
        public static final int d_1054sp=0x7f080078;
        public static final int d_1055dp=0x7f080079;
        public static final int d_1055sp=0x7f08007a;
        public static final int d_1056dp=0x7f08007b;
        public static final int d_1056sp=0x7f08007c;
        public static final int d_1057dp=0x7f08007d;
        public static final int d_1057sp=0x7f08007e;
        public static final int d_1058dp=0x7f08007f;
        public static final int d_1058sp=0x7f080080;
        public static final int d_1059dp=0x7f080081;
        public static final int d_1059sp=0x7f080082;
        public static final int d_105dp=0x7f080083;
        public static final int d_105sp=0x7f080084;
        public static final int d_1060dp=0x7f080085;
        public static final int d_1060sp=0x7f080086;
        public static final int d_1061dp=0x7f080087;
        public static final int d_1061sp=0x7f080088;
        public static final int d_1062dp=0x7f080089;
        public static final int d_1062sp=0x7f08008a;
        public static final int d_1063dp=0x7f08008b;
        public static final int d_1063sp=0x7f08008c;
        public static final int d_1064dp=0x7f08008d;
        public static final int d_1064sp=0x7f08008e;
        public static final int d_1065dp=0x7f08008f;
        public static final int d_1065sp=0x7f080090;
        public static final int d_1066dp=0x7f080091;
        public static final int d_1066sp=0x7f080092;
        public static final int d_1067dp=0x7f080093;
        public static final int d_1067sp=0x7f080094;
        public static final int d_1068dp=0x7f080095;
        public static final int d_1068sp=0x7f080096;
        public static final int d_1069dp=0x7f080097;
        public static final int d_1069sp=0x7f080098;
        public static final int d_106dp=0x7f080099;
        public static final int d_106sp=0x7f08009a;
        public static final int d_1070dp=0x7f08009b;
        public static final int d_1070sp=0x7f08009c;
        public static final int d_1071dp=0x7f08009d;
        public static final int d_1071sp=0x7f08009e;
        public static final int d_1072dp=0x7f08009f;
        public static final int d_1072sp=0x7f0800a0;
        public static final int d_1073dp=0x7f0800a1;
        public static final int d_1073sp=0x7f0800a2;
        public static final int d_1074dp=0x7f0800a3;
        public static final int d_1074sp=0x7f0800a4;
        public static final int d_1075dp=0x7f0800a5;
        public static final int d_1075sp=0x7f0800a6;
        public static final int d_1076dp=0x7f0800a7;
        public static final int d_1076sp=0x7f0800a8;
        public static final int d_1077dp=0x7f0800a9;
        public static final int d_1077sp=0x7f0800aa;
        public static final int d_1078dp=0x7f0800ab;
        public static final int d_1078sp=0x7f0800ac;
        public static final int d_1079dp=0x7f0800ad;
        public static final int d_1079sp=0x7f0800ae;
        public static final int d_107dp=0x7f0800af;
        public static final int d_107sp=0x7f0800b0;
        public static final int d_1080dp=0x7f0800b1;
        public static final int d_1080sp=0x7f0800b2;
        public static final int d_1081dp=0x7f0800b3;
        public static final int d_1081sp=0x7f0800b4;
        public static final int d_1082dp=0x7f0800b5;
        public static final int d_1082sp=0x7f0800b6;
        public static final int d_1083dp=0x7f0800b7;
        public static final int d_1083sp=0x7f0800b8;
		public static final int d_1084dp = 0x7f0800b9;
		public static final int d_1084sp = 0x7f0800ba;
		public static final int d_1085dp = 0x7f0800bb;
		public static final int d_1085sp = 0x7f0800bc;
		public static final int d_1086dp = 0x7f0800bd;
		public static final int d_1086sp = 0x7f0800be;
		public static final int d_1087dp = 0x7f0800bf;
		public static final int d_1087sp = 0x7f0800c0;
		public static final int d_1088dp = 0x7f0800c1;
		public static final int d_1088sp = 0x7f0800c2;
		public static final int d_1089dp = 0x7f0800c3;
		public static final int d_1089sp = 0x7f0800c4;
		public static final int d_108dp = 0x7f0800c5;
		public static final int d_108sp = 0x7f0800c6;
		public static final int d_1090dp = 0x7f0800c7;
		public static final int d_1090sp = 0x7f0800c8;
		public static final int d_1091dp = 0x7f0800c9;
		public static final int d_1091sp = 0x7f0800ca;
		public static final int d_1092dp = 0x7f0800cb;
		public static final int d_1092sp = 0x7f0800cc;
		public static final int d_1093dp = 0x7f0800cd;
		public static final int d_1093sp = 0x7f0800ce;
		public static final int d_1094dp = 0x7f0800cf;
		public static final int d_1094sp = 0x7f0800d0;
		public static final int d_1095dp = 0x7f0800d1;
		public static final int d_1095sp = 0x7f0800d2;
		public static final int d_1096dp = 0x7f0800d3;
		public static final int d_1096sp = 0x7f0800d4;
		public static final int d_1097dp = 0x7f0800d5;
		public static final int d_1097sp = 0x7f0800d6;
		public static final int d_1098dp = 0x7f0800d7;
		public static final int d_1098sp = 0x7f0800d8;
		public static final int d_1099dp = 0x7f0800d9;
		public static final int d_1099sp = 0x7f0800da;
		public static final int d_109dp = 0x7f0800db;
		public static final int d_109sp = 0x7f0800dc;
		public static final int d_10dp = 0x7f0800dd;
		public static final int d_10sp = 0x7f0800de;
		public static final int d_1100dp = 0x7f0800df;
		public static final int d_1100sp = 0x7f0800e0;
		public static final int d_1101dp = 0x7f0800e1;
		public static final int d_1101sp = 0x7f0800e2;
		public static final int d_1102dp = 0x7f0800e3;
		public static final int d_1102sp = 0x7f0800e4;
		public static final int d_1103dp = 0x7f0800e5;
		public static final int d_1103sp = 0x7f0800e6;
		public static final int d_1104dp = 0x7f0800e7;
		public static final int d_1104sp = 0x7f0800e8;
		public static final int d_1105dp = 0x7f0800e9;
		public static final int d_1105sp = 0x7f0800ea;
		public static final int d_1106dp = 0x7f0800eb;
		public static final int d_1106sp = 0x7f0800ec;
		public static final int d_1107dp = 0x7f0800ed;
		public static final int d_1107sp = 0x7f0800ee;
		public static final int d_1108dp = 0x7f0800ef;
		public static final int d_1108sp = 0x7f0800f0;
		public static final int d_1109dp = 0x7f0800f1;
		public static final int d_1109sp = 0x7f0800f2;
		public static final int d_110dp = 0x7f0800f3;
		public static final int d_110sp = 0x7f0800f4;
		public static final int d_1110dp = 0x7f0800f5;
		public static final int d_1110sp = 0x7f0800f6;
		public static final int d_1111dp = 0x7f0800f7;
		public static final int d_1111sp = 0x7f0800f8;
		public static final int d_1112dp = 0x7f0800f9;
		public static final int d_1112sp = 0x7f0800fa;
		public static final int d_1113dp = 0x7f0800fb;
		public static final int d_1113sp = 0x7f0800fc;
		public static final int d_1114dp = 0x7f0800fd;
		public static final int d_1114sp = 0x7f0800fe;
		public static final int d_1115dp = 0x7f0800ff;
		public static final int d_1115sp = 0x7f080100;
		public static final int d_1116dp = 0x7f080101;
		public static final int d_1116sp = 0x7f080102;
		public static final int d_1117dp = 0x7f080103;
		public static final int d_1117sp = 0x7f080104;
		public static final int d_1118dp = 0x7f080105;
		public static final int d_1118sp = 0x7f080106;
		public static final int d_1119dp = 0x7f080107;
		public static final int d_1119sp = 0x7f080108;
		public static final int d_111dp = 0x7f080109;
		public static final int d_111sp = 0x7f08010a;
		public static final int d_1120dp = 0x7f08010b;
		public static final int d_1120sp = 0x7f08010c;
		public static final int d_1121dp = 0x7f08010d;
		public static final int d_1121sp = 0x7f08010e;
		public static final int d_1122dp = 0x7f08010f;
		public static final int d_1122sp = 0x7f080110;
		public static final int d_1123dp = 0x7f080111;
		public static final int d_1123sp = 0x7f080112;
		public static final int d_1124dp = 0x7f080113;
		public static final int d_1124sp = 0x7f080114;
		public static final int d_1125dp = 0x7f080115;
		public static final int d_1125sp = 0x7f080116;
		public static final int d_1126dp = 0x7f080117;
		public static final int d_1126sp = 0x7f080118;
		public static final int d_1127dp = 0x7f080119;
		public static final int d_1127sp = 0x7f08011a;
		public static final int d_1128dp = 0x7f08011b;
		public static final int d_1128sp = 0x7f08011c;
		public static final int d_1129dp = 0x7f08011d;
		public static final int d_1129sp = 0x7f08011e;
		public static final int d_112dp = 0x7f08011f;
		public static final int d_112sp = 0x7f080120;
		public static final int d_1130dp = 0x7f080121;
		public static final int d_1130sp = 0x7f080122;
		public static final int d_1131dp = 0x7f080123;
		public static final int d_1131sp = 0x7f080124;
		public static final int d_1132dp = 0x7f080125;
		public static final int d_1132sp = 0x7f080126;
		public static final int d_1133dp = 0x7f080127;
		public static final int d_1133sp = 0x7f080128;
		public static final int d_1134dp = 0x7f080129;
		public static final int d_1134sp = 0x7f08012a;
		public static final int d_1135dp = 0x7f08012b;
		public static final int d_1135sp = 0x7f08012c;
		public static final int d_1136dp = 0x7f08012d;
		public static final int d_1136sp = 0x7f08012e;
		public static final int d_1137dp = 0x7f08012f;
		public static final int d_1137sp = 0x7f080130;
		public static final int d_1138dp = 0x7f080131;
		public static final int d_1138sp = 0x7f080132;
		public static final int d_1139dp = 0x7f080133;
		public static final int d_1139sp = 0x7f080134;
		public static final int d_113dp = 0x7f080135;
		public static final int d_113sp = 0x7f080136;
		public static final int d_1140dp = 0x7f080137;
		public static final int d_1140sp = 0x7f080138;
		public static final int d_1141dp = 0x7f080139;
		public static final int d_1141sp = 0x7f08013a;
		public static final int d_1142dp = 0x7f08013b;
		public static final int d_1142sp = 0x7f08013c;
		public static final int d_1143dp = 0x7f08013d;
		public static final int d_1143sp = 0x7f08013e;
		public static final int d_1144dp = 0x7f08013f;
		public static final int d_1144sp = 0x7f080140;
		public static final int d_1145dp = 0x7f080141;
		public static final int d_1145sp = 0x7f080142;
		public static final int d_1146dp = 0x7f080143;
		public static final int d_1146sp = 0x7f080144;
		public static final int d_1147dp = 0x7f080145;
		public static final int d_1147sp = 0x7f080146;
		public static final int d_1148dp = 0x7f080147;
		public static final int d_1148sp = 0x7f080148;
		public static final int d_1149dp = 0x7f080149;
		public static final int d_1149sp = 0x7f08014a;
		public static final int d_114dp = 0x7f08014b;
		public static final int d_114sp = 0x7f08014c;
		public static final int d_1150dp = 0x7f08014d;
		public static final int d_1150sp = 0x7f08014e;
		public static final int d_1151dp = 0x7f08014f;
		public static final int d_1151sp = 0x7f080150;
		public static final int d_1152dp = 0x7f080151;
		public static final int d_1152sp = 0x7f080152;
		public static final int d_1153dp = 0x7f080153;
		public static final int d_1153sp = 0x7f080154;
		public static final int d_1154dp = 0x7f080155;
		public static final int d_1154sp = 0x7f080156;
		public static final int d_1155dp = 0x7f080157;
		public static final int d_1155sp = 0x7f080158;
		public static final int d_1156dp = 0x7f080159;
		public static final int d_1156sp = 0x7f08015a;
		public static final int d_1157dp = 0x7f08015b;
		public static final int d_1157sp = 0x7f08015c;
		public static final int d_1158dp = 0x7f08015d;
		public static final int d_1158sp = 0x7f08015e;
		public static final int d_1159dp = 0x7f08015f;
		public static final int d_1159sp = 0x7f080160;
		public static final int d_115dp = 0x7f080161;
		public static final int d_115sp = 0x7f080162;
		public static final int d_1160dp = 0x7f080163;
		public static final int d_1160sp = 0x7f080164;
		public static final int d_1161dp = 0x7f080165;
		public static final int d_1161sp = 0x7f080166;
		public static final int d_1162dp = 0x7f080167;
		public static final int d_1162sp = 0x7f080168;
		public static final int d_1163dp = 0x7f080169;
		public static final int d_1163sp = 0x7f08016a;
		public static final int d_1164dp = 0x7f08016b;
		public static final int d_1164sp = 0x7f08016c;
		public static final int d_1165dp = 0x7f08016d;
		public static final int d_1165sp = 0x7f08016e;
		public static final int d_1166dp = 0x7f08016f;
		public static final int d_1166sp = 0x7f080170;
		public static final int d_1167dp = 0x7f080171;
		public static final int d_1167sp = 0x7f080172;
		public static final int d_1168dp = 0x7f080173;
		public static final int d_1168sp = 0x7f080174;
		public static final int d_1169dp = 0x7f080175;
		public static final int d_1169sp = 0x7f080176;
		public static final int d_116dp = 0x7f080177;
		public static final int d_116sp = 0x7f080178;
		public static final int d_1170dp = 0x7f080179;
		public static final int d_1170sp = 0x7f08017a;
		public static final int d_1171dp = 0x7f08017b;
		public static final int d_1171sp = 0x7f08017c;
		public static final int d_1172dp = 0x7f08017d;
		public static final int d_1172sp = 0x7f08017e;
		public static final int d_1173dp = 0x7f08017f;
		public static final int d_1173sp = 0x7f080180;
		public static final int d_1174dp = 0x7f080181;
		public static final int d_1174sp = 0x7f080182;
		public static final int d_1175dp = 0x7f080183;
		public static final int d_1175sp = 0x7f080184;
		public static final int d_1176dp = 0x7f080185;
		public static final int d_1176sp = 0x7f080186;
		public static final int d_1177dp = 0x7f080187;
		public static final int d_1177sp = 0x7f080188;
		public static final int d_1178dp = 0x7f080189;
		public static final int d_1178sp = 0x7f08018a;
		public static final int d_1179dp = 0x7f08018b;
		public static final int d_1179sp = 0x7f08018c;
		public static final int d_117dp = 0x7f08018d;
		public static final int d_117sp = 0x7f08018e;
		public static final int d_1180dp = 0x7f08018f;
		public static final int d_1180sp = 0x7f080190;
		public static final int d_1181dp = 0x7f080191;
		public static final int d_1181sp = 0x7f080192;
		public static final int d_1182dp = 0x7f080193;
		public static final int d_1182sp = 0x7f080194;
		public static final int d_1183dp = 0x7f080195;
		public static final int d_1183sp = 0x7f080196;
		public static final int d_1184dp = 0x7f080197;
		public static final int d_1184sp = 0x7f080198;
		public static final int d_1185dp = 0x7f080199;
		public static final int d_1185sp = 0x7f08019a;
		public static final int d_1186dp = 0x7f08019b;
		public static final int d_1186sp = 0x7f08019c;
		public static final int d_1187dp = 0x7f08019d;
		public static final int d_1187sp = 0x7f08019e;
		public static final int d_1188dp = 0x7f08019f;
		public static final int d_1188sp = 0x7f0801a0;
		public static final int d_1189dp = 0x7f0801a1;
		public static final int d_1189sp = 0x7f0801a2;
		public static final int d_118dp = 0x7f0801a3;
		public static final int d_118sp = 0x7f0801a4;
		public static final int d_1190dp = 0x7f0801a5;
		public static final int d_1190sp = 0x7f0801a6;
		public static final int d_1191dp = 0x7f0801a7;
		public static final int d_1191sp = 0x7f0801a8;
		public static final int d_1192dp = 0x7f0801a9;
		public static final int d_1192sp = 0x7f0801aa;
		public static final int d_1193dp = 0x7f0801ab;
		public static final int d_1193sp = 0x7f0801ac;
		public static final int d_1194dp = 0x7f0801ad;
		public static final int d_1194sp = 0x7f0801ae;
		public static final int d_1195dp = 0x7f0801af;
		public static final int d_1195sp = 0x7f0801b0;
		public static final int d_1196dp = 0x7f0801b1;
		public static final int d_1196sp = 0x7f0801b2;
		public static final int d_1197dp = 0x7f0801b3;
		public static final int d_1197sp = 0x7f0801b4;
		public static final int d_1198dp = 0x7f0801b5;
		public static final int d_1198sp = 0x7f0801b6;
		public static final int d_1199dp = 0x7f0801b7;
		public static final int d_1199sp = 0x7f0801b8;
		public static final int d_119dp = 0x7f0801b9;
		public static final int d_119sp = 0x7f0801ba;
		public static final int d_11dp = 0x7f0801bb;
		public static final int d_11sp = 0x7f0801bc;
		public static final int d_1200dp = 0x7f0801bd;
		public static final int d_1200sp = 0x7f0801be;
		public static final int d_1201dp = 0x7f0801bf;
		public static final int d_1201sp = 0x7f0801c0;
		public static final int d_1202dp = 0x7f0801c1;
		public static final int d_1202sp = 0x7f0801c2;
		public static final int d_1203dp = 0x7f0801c3;
		public static final int d_1203sp = 0x7f0801c4;
		public static final int d_1204dp = 0x7f0801c5;
		public static final int d_1204sp = 0x7f0801c6;
		public static final int d_1205dp = 0x7f0801c7;
		public static final int d_1205sp = 0x7f0801c8;
		public static final int d_1206dp = 0x7f0801c9;
		public static final int d_1206sp = 0x7f0801ca;
		public static final int d_1207dp = 0x7f0801cb;
		public static final int d_1207sp = 0x7f0801cc;
		public static final int d_1208dp = 0x7f0801cd;
		public static final int d_1208sp = 0x7f0801ce;
		public static final int d_1209dp = 0x7f0801cf;
		public static final int d_1209sp = 0x7f0801d0;
		public static final int d_120dp = 0x7f0801d1;
		public static final int d_120sp = 0x7f0801d2;
		public static final int d_1210dp = 0x7f0801d3;
		public static final int d_1210sp = 0x7f0801d4;
		public static final int d_1211dp = 0x7f0801d5;
		public static final int d_1211sp = 0x7f0801d6;
		public static final int d_1212dp = 0x7f0801d7;
		public static final int d_1212sp = 0x7f0801d8;
		public static final int d_1213dp = 0x7f0801d9;
		public static final int d_1213sp = 0x7f0801da;
		public static final int d_1214dp = 0x7f0801db;
		public static final int d_1214sp = 0x7f0801dc;
		public static final int d_1215dp = 0x7f0801dd;
		public static final int d_1215sp = 0x7f0801de;
		public static final int d_1216dp = 0x7f0801df;
		public static final int d_1216sp = 0x7f0801e0;
		public static final int d_1217dp = 0x7f0801e1;
		public static final int d_1217sp = 0x7f0801e2;
		public static final int d_1218dp = 0x7f0801e3;
		public static final int d_1218sp = 0x7f0801e4;
		public static final int d_1219dp = 0x7f0801e5;
		public static final int d_1219sp = 0x7f0801e6;
		public static final int d_121dp = 0x7f0801e7;
		public static final int d_121sp = 0x7f0801e8;
		public static final int d_1220dp = 0x7f0801e9;
		public static final int d_1220sp = 0x7f0801ea;
		public static final int d_1221dp = 0x7f0801eb;
		public static final int d_1221sp = 0x7f0801ec;
		public static final int d_1222dp = 0x7f0801ed;
		public static final int d_1222sp = 0x7f0801ee;
		public static final int d_1223dp = 0x7f0801ef;
		public static final int d_1223sp = 0x7f0801f0;
		public static final int d_1224dp = 0x7f0801f1;
		public static final int d_1224sp = 0x7f0801f2;
		public static final int d_1225dp = 0x7f0801f3;
		public static final int d_1225sp = 0x7f0801f4;
		public static final int d_1226dp = 0x7f0801f5;
		public static final int d_1226sp = 0x7f0801f6;
		public static final int d_1227dp = 0x7f0801f7;
		public static final int d_1227sp = 0x7f0801f8;
		public static final int d_1228dp = 0x7f0801f9;
		public static final int d_1228sp = 0x7f0801fa;
		public static final int d_1229dp = 0x7f0801fb;
		public static final int d_1229sp = 0x7f0801fc;
		public static final int d_122dp = 0x7f0801fd;
		public static final int d_122sp = 0x7f0801fe;
		public static final int d_1230dp = 0x7f0801ff;
		public static final int d_1230sp = 0x7f080200;
		public static final int d_1231dp = 0x7f080201;
		public static final int d_1231sp = 0x7f080202;
		public static final int d_1232dp = 0x7f080203;
		public static final int d_1232sp = 0x7f080204;
		public static final int d_1233dp = 0x7f080205;
		public static final int d_1233sp = 0x7f080206;
		public static final int d_1234dp = 0x7f080207;
		public static final int d_1234sp = 0x7f080208;
		public static final int d_1235dp = 0x7f080209;
		public static final int d_1235sp = 0x7f08020a;
		public static final int d_1236dp = 0x7f08020b;
		public static final int d_1236sp = 0x7f08020c;
		public static final int d_1237dp = 0x7f08020d;
		public static final int d_1237sp = 0x7f08020e;
		public static final int d_1238dp = 0x7f08020f;
		public static final int d_1238sp = 0x7f080210;
		public static final int d_1239dp = 0x7f080211;
		public static final int d_1239sp = 0x7f080212;
		public static final int d_123dp = 0x7f080213;
		public static final int d_123sp = 0x7f080214;
		public static final int d_1240dp = 0x7f080215;
		public static final int d_1240sp = 0x7f080216;
		public static final int d_1241dp = 0x7f080217;
		public static final int d_1241sp = 0x7f080218;
		public static final int d_1242dp = 0x7f080219;
		public static final int d_1242sp = 0x7f08021a;
		public static final int d_1243dp = 0x7f08021b;
		public static final int d_1243sp = 0x7f08021c;
		public static final int d_1244dp = 0x7f08021d;
		public static final int d_1244sp = 0x7f08021e;
		public static final int d_1245dp = 0x7f08021f;
		public static final int d_1245sp = 0x7f080220;
		public static final int d_1246dp = 0x7f080221;
		public static final int d_1246sp = 0x7f080222;
		public static final int d_1247dp = 0x7f080223;
		public static final int d_1247sp = 0x7f080224;
		public static final int d_1248dp = 0x7f080225;
		public static final int d_1248sp = 0x7f080226;
		public static final int d_1249dp = 0x7f080227;
		public static final int d_1249sp = 0x7f080228;
		public static final int d_124dp = 0x7f080229;
		public static final int d_124sp = 0x7f08022a;
		public static final int d_1250dp = 0x7f08022b;
		public static final int d_1250sp = 0x7f08022c;
		public static final int d_1251dp = 0x7f08022d;
		public static final int d_1251sp = 0x7f08022e;
		public static final int d_1252dp = 0x7f08022f;
		public static final int d_1252sp = 0x7f080230;
		public static final int d_1253dp = 0x7f080231;
		public static final int d_1253sp = 0x7f080232;
		public static final int d_1254dp = 0x7f080233;
		public static final int d_1254sp = 0x7f080234;
		public static final int d_1255dp = 0x7f080235;
		public static final int d_1255sp = 0x7f080236;
		public static final int d_1256dp = 0x7f080237;
		public static final int d_1256sp = 0x7f080238;
		public static final int d_1257dp = 0x7f080239;
		public static final int d_1257sp = 0x7f08023a;
		public static final int d_1258dp = 0x7f08023b;
		public static final int d_1258sp = 0x7f08023c;
		public static final int d_1259dp = 0x7f08023d;
		public static final int d_1259sp = 0x7f08023e;
		public static final int d_125dp = 0x7f08023f;
		public static final int d_125sp = 0x7f080240;
		public static final int d_1260dp = 0x7f080241;
		public static final int d_1260sp = 0x7f080242;
		public static final int d_1261dp = 0x7f080243;
		public static final int d_1261sp = 0x7f080244;
		public static final int d_1262dp = 0x7f080245;
		public static final int d_1262sp = 0x7f080246;
		public static final int d_1263dp = 0x7f080247;
		public static final int d_1263sp = 0x7f080248;
		public static final int d_1264dp = 0x7f080249;
		public static final int d_1264sp = 0x7f08024a;
		public static final int d_1265dp = 0x7f08024b;
		public static final int d_1265sp = 0x7f08024c;
		public static final int d_1266dp = 0x7f08024d;
		public static final int d_1266sp = 0x7f08024e;
		public static final int d_1267dp = 0x7f08024f;
		public static final int d_1267sp = 0x7f080250;
		public static final int d_1268dp = 0x7f080251;
		public static final int d_1268sp = 0x7f080252;
		public static final int d_1269dp = 0x7f080253;
		public static final int d_1269sp = 0x7f080254;
		public static final int d_126dp = 0x7f080255;
		public static final int d_126sp = 0x7f080256;
		public static final int d_1270dp = 0x7f080257;
		public static final int d_1270sp = 0x7f080258;
		public static final int d_1271dp = 0x7f080259;
		public static final int d_1271sp = 0x7f08025a;
		public static final int d_1272dp = 0x7f08025b;
		public static final int d_1272sp = 0x7f08025c;
		public static final int d_1273dp = 0x7f08025d;
		public static final int d_1273sp = 0x7f08025e;
		public static final int d_1274dp = 0x7f08025f;
		public static final int d_1274sp = 0x7f080260;
		public static final int d_1275dp = 0x7f080261;
		public static final int d_1275sp = 0x7f080262;
		public static final int d_1276dp = 0x7f080263;
		public static final int d_1276sp = 0x7f080264;
		public static final int d_1277dp = 0x7f080265;
		public static final int d_1277sp = 0x7f080266;
		public static final int d_1278dp = 0x7f080267;
		public static final int d_1278sp = 0x7f080268;
		public static final int d_1279dp = 0x7f080269;
		public static final int d_1279sp = 0x7f08026a;
		public static final int d_127dp = 0x7f08026b;
		public static final int d_127sp = 0x7f08026c;
		public static final int d_1280dp = 0x7f08026d;
		public static final int d_1280sp = 0x7f08026e;
		public static final int d_128dp = 0x7f08026f;
		public static final int d_128sp = 0x7f080270;
		public static final int d_129dp = 0x7f080271;
		public static final int d_129sp = 0x7f080272;
		public static final int d_12dp = 0x7f080273;
		public static final int d_12sp = 0x7f080274;
		public static final int d_130dp = 0x7f080275;
		public static final int d_130sp = 0x7f080276;
		public static final int d_131dp = 0x7f080277;
		public static final int d_131sp = 0x7f080278;
		public static final int d_132dp = 0x7f080279;
		public static final int d_132sp = 0x7f08027a;
		public static final int d_133dp = 0x7f08027b;
		public static final int d_133sp = 0x7f08027c;
		public static final int d_134dp = 0x7f08027d;
		public static final int d_134sp = 0x7f08027e;
		public static final int d_135dp = 0x7f08027f;
		public static final int d_135sp = 0x7f080280;
		public static final int d_136dp = 0x7f080281;
		public static final int d_136sp = 0x7f080282;
        public static final int d_56dp = 0x7f080643;

        public static final int d_56sp = 0x7f080644;

        public static final int d_570dp = 0x7f080645;

        public static final int d_570sp = 0x7f080646;

        public static final int d_571dp = 0x7f080647;

        public static final int d_571sp = 0x7f080648;

        public static final int d_572dp = 0x7f080649;

        public static final int d_572sp = 0x7f08064a;

        public static final int d_573dp = 0x7f08064b;

        public static final int d_573sp = 0x7f08064c;

        public static final int d_574dp = 0x7f08064d;

        public static final int d_574sp = 0x7f08064e;

        public static final int d_575dp = 0x7f08064f;

        public static final int d_575sp = 0x7f080650;

        public static final int d_576dp = 0x7f080651;

        public static final int d_576sp = 0x7f080652;

        public static final int d_577dp = 0x7f080653;

        public static final int d_577sp = 0x7f080654;

        public static final int d_578dp = 0x7f080655;

        public static final int d_578sp = 0x7f080656;

        public static final int d_579dp = 0x7f080657;

        public static final int d_579sp = 0x7f080658;

        public static final int d_57dp = 0x7f080659;

        public static final int d_57sp = 0x7f08065a;

        public static final int d_580dp = 0x7f08065b;

        public static final int d_580sp = 0x7f08065c;

        public static final int d_581dp = 0x7f08065d;

        public static final int d_581sp = 0x7f08065e;

        public static final int d_582dp = 0x7f08065f;

        public static final int d_582sp = 0x7f080660;

        public static final int d_583dp = 0x7f080661;

        public static final int d_583sp = 0x7f080662;

        public static final int d_584dp = 0x7f080663;

        public static final int d_584sp = 0x7f080664;

        public static final int d_585dp = 0x7f080665;

        public static final int d_585sp = 0x7f080666;

        public static final int d_586dp = 0x7f080667;

        public static final int d_586sp = 0x7f080668;

        public static final int d_587dp = 0x7f080669;

        public static final int d_587sp = 0x7f08066a;

        public static final int d_588dp = 0x7f08066b;

        public static final int d_588sp = 0x7f08066c;

        public static final int d_589dp = 0x7f08066d;

        public static final int d_589sp = 0x7f08066e;

        public static final int d_58dp = 0x7f08066f;

        public static final int d_58sp = 0x7f080670;

        public static final int d_590dp = 0x7f080671;

        public static final int d_590sp = 0x7f080672;

        public static final int d_591dp = 0x7f080673;

        public static final int d_591sp = 0x7f080674;

        public static final int d_592dp = 0x7f080675;

        public static final int d_592sp = 0x7f080676;

        public static final int d_593dp = 0x7f080677;

        public static final int d_593sp = 0x7f080678;

        public static final int d_594dp = 0x7f080679;

        public static final int d_594sp = 0x7f08067a;

        public static final int d_595dp = 0x7f08067b;

        public static final int d_595sp = 0x7f08067c;

        public static final int d_596dp = 0x7f08067d;

        public static final int d_596sp = 0x7f08067e;

        public static final int d_597dp = 0x7f08067f;

        public static final int d_597sp = 0x7f080680;

        public static final int d_598dp = 0x7f080681;

        public static final int d_598sp = 0x7f080682;

        public static final int d_599dp = 0x7f080683;

        public static final int d_599sp = 0x7f080684;

        public static final int d_59dp = 0x7f080685;

        public static final int d_59sp = 0x7f080686;

        public static final int d_5dp = 0x7f080687;

        public static final int d_5sp = 0x7f080688;

        public static final int d_600dp = 0x7f080689;

        public static final int d_600sp = 0x7f08068a;

        public static final int d_601dp = 0x7f08068b;

        public static final int d_601sp = 0x7f08068c;

        public static final int d_602dp = 0x7f08068d;

        public static final int d_602sp = 0x7f08068e;

        public static final int d_603dp = 0x7f08068f;

        public static final int d_603sp = 0x7f080690;

        public static final int d_604dp = 0x7f080691;

        public static final int d_604sp = 0x7f080692;

        public static final int d_605dp = 0x7f080693;

        public static final int d_605sp = 0x7f080694;

        public static final int d_606dp = 0x7f080695;

        public static final int d_606sp = 0x7f080696;

        public static final int d_607dp = 0x7f080697;

        public static final int d_607sp = 0x7f080698;

        public static final int d_608dp = 0x7f080699;

        public static final int d_608sp = 0x7f08069a;

        public static final int d_609dp = 0x7f08069b;

        public static final int d_609sp = 0x7f08069c;

        public static final int d_60dp = 0x7f08069d;

        public static final int d_60sp = 0x7f08069e;

        public static final int d_610dp = 0x7f08069f;

        public static final int d_610sp = 0x7f0806a0;

        public static final int d_611dp = 0x7f0806a1;

        public static final int d_611sp = 0x7f0806a2;

        public static final int d_612dp = 0x7f0806a3;

        public static final int d_612sp = 0x7f0806a4;

        public static final int d_613dp = 0x7f0806a5;

        public static final int d_613sp = 0x7f0806a6;

        public static final int d_614dp = 0x7f0806a7;

        public static final int d_614sp = 0x7f0806a8;

        public static final int d_615dp = 0x7f0806a9;

        public static final int d_615sp = 0x7f0806aa;

        public static final int d_616dp = 0x7f0806ab;

        public static final int d_616sp = 0x7f0806ac;

        public static final int d_617dp = 0x7f0806ad;

        public static final int d_617sp = 0x7f0806ae;

        public static final int d_618dp = 0x7f0806af;

        public static final int d_618sp = 0x7f0806b0;

        public static final int d_619dp = 0x7f0806b1;

        public static final int d_619sp = 0x7f0806b2;

        public static final int d_61dp = 0x7f0806b3;

        public static final int d_61sp = 0x7f0806b4;

        public static final int d_620dp = 0x7f0806b5;

        public static final int d_620sp = 0x7f0806b6;

        public static final int d_621dp = 0x7f0806b7;

        public static final int d_621sp = 0x7f0806b8;

        public static final int d_622dp = 0x7f0806b9;

        public static final int d_622sp = 0x7f0806ba;

        public static final int d_623dp = 0x7f0806bb;

        public static final int d_623sp = 0x7f0806bc;

        public static final int d_624dp = 0x7f0806bd;

        public static final int d_624sp = 0x7f0806be;

        public static final int d_625dp = 0x7f0806bf;

        public static final int d_625sp = 0x7f0806c0;

        public static final int d_626dp = 0x7f0806c1;

        public static final int d_626sp = 0x7f0806c2;

        public static final int d_627dp = 0x7f0806c3;

        public static final int d_627sp = 0x7f0806c4;

        public static final int d_628dp = 0x7f0806c5;

        public static final int d_628sp = 0x7f0806c6;

        public static final int d_629dp = 0x7f0806c7;

        public static final int d_629sp = 0x7f0806c8;

        public static final int d_62dp = 0x7f0806c9;

        public static final int d_62sp = 0x7f0806ca;

        public static final int d_630dp = 0x7f0806cb;

        public static final int d_630sp = 0x7f0806cc;

        public static final int d_631dp = 0x7f0806cd;

        public static final int d_631sp = 0x7f0806ce;

        public static final int d_632dp = 0x7f0806cf;

        public static final int d_632sp = 0x7f0806d0;

        public static final int d_633dp = 0x7f0806d1;

        public static final int d_633sp = 0x7f0806d2;

        public static final int d_634dp = 0x7f0806d3;

        public static final int d_634sp = 0x7f0806d4;

        public static final int d_635dp = 0x7f0806d5;

        public static final int d_635sp = 0x7f0806d6;

        public static final int d_636dp = 0x7f0806d7;

        public static final int d_636sp = 0x7f0806d8;

        public static final int d_637dp = 0x7f0806d9;

        public static final int d_637sp = 0x7f0806da;

        public static final int d_638dp = 0x7f0806db;

        public static final int d_638sp = 0x7f0806dc;

        public static final int d_639dp = 0x7f0806dd;

        public static final int d_639sp = 0x7f0806de;

        public static final int d_63dp = 0x7f0806df;

        public static final int d_63sp = 0x7f0806e0;

        public static final int d_640dp = 0x7f0806e1;

        public static final int d_640sp = 0x7f0806e2;

        public static final int d_641dp = 0x7f0806e3;

        public static final int d_641sp = 0x7f0806e4;

        public static final int d_642dp = 0x7f0806e5;

        public static final int d_642sp = 0x7f0806e6;

        public static final int d_643dp = 0x7f0806e7;

        public static final int d_643sp = 0x7f0806e8;

        public static final int d_644dp = 0x7f0806e9;

        public static final int d_644sp = 0x7f0806ea;

        public static final int d_645dp = 0x7f0806eb;

        public static final int d_645sp = 0x7f0806ec;

        public static final int d_646dp = 0x7f0806ed;

        public static final int d_646sp = 0x7f0806ee;

        public static final int d_647dp = 0x7f0806ef;

        public static final int d_647sp = 0x7f0806f0;

        public static final int d_648dp = 0x7f0806f1;

        public static final int d_648sp = 0x7f0806f2;

        public static final int d_649dp = 0x7f0806f3;

        public static final int d_649sp = 0x7f0806f4;

        public static final int d_64dp = 0x7f0806f5;

        public static final int d_64sp = 0x7f0806f6;

        public static final int d_650dp = 0x7f0806f7;

        public static final int d_650sp = 0x7f0806f8;

        public static final int d_651dp = 0x7f0806f9;

        public static final int d_651sp = 0x7f0806fa;

        public static final int d_652dp = 0x7f0806fb;

        public static final int d_652sp = 0x7f0806fc;

        public static final int d_653dp = 0x7f0806fd;

        public static final int d_653sp = 0x7f0806fe;

        public static final int d_654dp = 0x7f0806ff;

        public static final int d_654sp = 0x7f080700;

        public static final int d_655dp = 0x7f080701;

        public static final int d_655sp = 0x7f080702;

        public static final int d_656dp = 0x7f080703;

        public static final int d_656sp = 0x7f080704;

        public static final int d_657dp = 0x7f080705;

        public static final int d_657sp = 0x7f080706;

        public static final int d_658dp = 0x7f080707;

        public static final int d_658sp = 0x7f080708;

        public static final int d_659dp = 0x7f080709;

        public static final int d_659sp = 0x7f08070a;

        public static final int d_65dp = 0x7f08070b;

        public static final int d_65sp = 0x7f08070c;

        public static final int d_660dp = 0x7f08070d;

        public static final int d_660sp = 0x7f08070e;

        public static final int d_661dp = 0x7f08070f;

        public static final int d_661sp = 0x7f080710;

        public static final int d_662dp = 0x7f080711;

        public static final int d_662sp = 0x7f080712;

        public static final int d_663dp = 0x7f080713;

        public static final int d_663sp = 0x7f080714;

        public static final int d_664dp = 0x7f080715;

        public static final int d_664sp = 0x7f080716;

        public static final int d_665dp = 0x7f080717;

        public static final int d_665sp = 0x7f080718;

        public static final int d_666dp = 0x7f080719;

        public static final int d_666sp = 0x7f08071a;

        public static final int d_667dp = 0x7f08071b;

        public static final int d_667sp = 0x7f08071c;

        public static final int d_668dp = 0x7f08071d;

        public static final int d_668sp = 0x7f08071e;

        public static final int d_669dp = 0x7f08071f;

        public static final int d_669sp = 0x7f080720;

        public static final int d_66dp = 0x7f080721;

        public static final int d_66sp = 0x7f080722;

        public static final int d_670dp = 0x7f080723;

        public static final int d_670sp = 0x7f080724;

        public static final int d_671dp = 0x7f080725;

        public static final int d_671sp = 0x7f080726;

        public static final int d_672dp = 0x7f080727;

        public static final int d_672sp = 0x7f080728;

        public static final int d_673dp = 0x7f080729;

        public static final int d_673sp = 0x7f08072a;

        public static final int d_674dp = 0x7f08072b;

        public static final int d_674sp = 0x7f08072c;

        public static final int d_675dp = 0x7f08072d;

        public static final int d_675sp = 0x7f08072e;

        public static final int d_676dp = 0x7f08072f;

        public static final int d_676sp = 0x7f080730;

        public static final int d_677dp = 0x7f080731;

        public static final int d_677sp = 0x7f080732;

        public static final int d_678dp = 0x7f080733;

        public static final int d_678sp = 0x7f080734;

        public static final int d_679dp = 0x7f080735;

        public static final int d_679sp = 0x7f080736;

        public static final int d_67dp = 0x7f080737;

        public static final int d_67sp = 0x7f080738;

        public static final int d_680dp = 0x7f080739;

        public static final int d_680sp = 0x7f08073a;

        public static final int d_681dp = 0x7f08073b;

        public static final int d_681sp = 0x7f08073c;

        public static final int d_682dp = 0x7f08073d;

        public static final int d_682sp = 0x7f08073e;

        public static final int d_683dp = 0x7f08073f;

        public static final int d_683sp = 0x7f080740;

        public static final int d_684dp = 0x7f080741;

        public static final int d_684sp = 0x7f080742;

        public static final int d_685dp = 0x7f080743;

        public static final int d_685sp = 0x7f080744;

        public static final int d_686dp = 0x7f080745;

        public static final int d_686sp = 0x7f080746;

        public static final int d_687dp = 0x7f080747;

        public static final int d_687sp = 0x7f080748;

        public static final int d_688dp = 0x7f080749;

        public static final int d_688sp = 0x7f08074a;

        public static final int d_689dp = 0x7f08074b;

        public static final int d_689sp = 0x7f08074c;

        public static final int d_68dp = 0x7f08074d;

        public static final int d_68sp = 0x7f08074e;

        public static final int d_690dp = 0x7f08074f;

        public static final int d_690sp = 0x7f080750;

        public static final int d_691dp = 0x7f080751;

        public static final int d_691sp = 0x7f080752;

        public static final int d_692dp = 0x7f080753;

        public static final int d_692sp = 0x7f080754;

        public static final int d_693dp = 0x7f080755;

        public static final int d_693sp = 0x7f080756;

        public static final int d_694dp = 0x7f080757;

        public static final int d_694sp = 0x7f080758;

        public static final int d_695dp = 0x7f080759;

        public static final int d_695sp = 0x7f08075a;

        public static final int d_696dp = 0x7f08075b;

        public static final int d_696sp = 0x7f08075c;

        public static final int d_697dp = 0x7f08075d;

        public static final int d_697sp = 0x7f08075e;

        public static final int d_698dp = 0x7f08075f;

        public static final int d_698sp = 0x7f080760;

        public static final int d_699dp = 0x7f080761;

        public static final int d_699sp = 0x7f080762;

        public static final int d_69dp = 0x7f080763;

        public static final int d_69sp = 0x7f080764;

        public static final int d_6dp = 0x7f080765;

        public static final int d_6sp = 0x7f080766;

        public static final int d_700dp = 0x7f080767;

        public static final int d_700sp = 0x7f080768;

        public static final int d_701dp = 0x7f080769;

        public static final int d_701sp = 0x7f08076a;

        public static final int d_702dp = 0x7f08076b;

        public static final int d_702sp = 0x7f08076c;

        public static final int d_703dp = 0x7f08076d;

        public static final int d_703sp = 0x7f08076e;

        public static final int d_704dp = 0x7f08076f;

        public static final int d_704sp = 0x7f080770;

        public static final int d_705dp = 0x7f080771;

        public static final int d_705sp = 0x7f080772;

        public static final int d_706dp = 0x7f080773;

        public static final int d_706sp = 0x7f080774;

        public static final int d_707dp = 0x7f080775;

        public static final int d_707sp = 0x7f080776;

        public static final int d_708dp = 0x7f080777;

        public static final int d_708sp = 0x7f080778;

        public static final int d_709dp = 0x7f080779;

        public static final int d_709sp = 0x7f08077a;

        public static final int d_70dp = 0x7f08077b;

        public static final int d_70sp = 0x7f08077c;

        public static final int d_710dp = 0x7f08077d;

        public static final int d_710sp = 0x7f08077e;

        public static final int d_711dp = 0x7f08077f;

        public static final int d_711sp = 0x7f080780;

        public static final int d_712dp = 0x7f080781;

        public static final int d_712sp = 0x7f080782;

        public static final int d_713dp = 0x7f080783;

        public static final int d_713sp = 0x7f080784;

        public static final int d_714dp = 0x7f080785;

        public static final int d_714sp = 0x7f080786;

        public static final int d_715dp = 0x7f080787;

        public static final int d_715sp = 0x7f080788;

        public static final int d_716dp = 0x7f080789;

        public static final int d_716sp = 0x7f08078a;

        public static final int d_717dp = 0x7f08078b;

        public static final int d_717sp = 0x7f08078c;

        public static final int d_718dp = 0x7f08078d;

        public static final int d_718sp = 0x7f08078e;

        public static final int d_719dp = 0x7f08078f;

        public static final int d_719sp = 0x7f080790;

        public static final int d_71dp = 0x7f080791;

        public static final int d_71sp = 0x7f080792;

        public static final int d_720dp = 0x7f080793;

        public static final int d_720sp = 0x7f080794;

        public static final int d_721dp = 0x7f080795;

        public static final int d_721sp = 0x7f080796;

        public static final int d_722dp = 0x7f080797;

        public static final int d_722sp = 0x7f080798;

        public static final int d_723dp = 0x7f080799;

        public static final int d_723sp = 0x7f08079a;

        public static final int d_724dp = 0x7f08079b;

        public static final int d_724sp = 0x7f08079c;

        public static final int d_725dp = 0x7f08079d;

        public static final int d_725sp = 0x7f08079e;

        public static final int d_726dp = 0x7f08079f;

        public static final int d_726sp = 0x7f0807a0;

        public static final int d_727dp = 0x7f0807a1;

        public static final int d_727sp = 0x7f0807a2;

        public static final int d_728dp = 0x7f0807a3;

        public static final int d_728sp = 0x7f0807a4;

        public static final int d_729dp = 0x7f0807a5;

        public static final int d_729sp = 0x7f0807a6;

        public static final int d_72dp = 0x7f0807a7;

        public static final int d_72sp = 0x7f0807a8;

        public static final int d_730dp = 0x7f0807a9;

        public static final int d_730sp = 0x7f0807aa;

        public static final int d_731dp = 0x7f0807ab;

        public static final int d_731sp = 0x7f0807ac;

        public static final int d_732dp = 0x7f0807ad;

        public static final int d_732sp = 0x7f0807ae;

        public static final int d_733dp = 0x7f0807af;

        public static final int d_733sp = 0x7f0807b0;

        public static final int d_734dp = 0x7f0807b1;

        public static final int d_734sp = 0x7f0807b2;

        public static final int d_735dp = 0x7f0807b3;

        public static final int d_735sp = 0x7f0807b4;

        public static final int d_736dp = 0x7f0807b5;

        public static final int d_736sp = 0x7f0807b6;

        public static final int d_737dp = 0x7f0807b7;

        public static final int d_737sp = 0x7f0807b8;

        public static final int d_738dp = 0x7f0807b9;

        public static final int d_738sp = 0x7f0807ba;

        public static final int d_739dp = 0x7f0807bb;

        public static final int d_739sp = 0x7f0807bc;

        public static final int d_73dp = 0x7f0807bd;

        public static final int d_73sp = 0x7f0807be;

        public static final int d_740dp = 0x7f0807bf;

        public static final int d_740sp = 0x7f0807c0;

        public static final int d_741dp = 0x7f0807c1;

        public static final int d_741sp = 0x7f0807c2;

        public static final int d_742dp = 0x7f0807c3;

        public static final int d_742sp = 0x7f0807c4;

        public static final int d_743dp = 0x7f0807c5;

        public static final int d_743sp = 0x7f0807c6;

        public static final int d_744dp = 0x7f0807c7;

        public static final int d_744sp = 0x7f0807c8;

        public static final int d_745dp = 0x7f0807c9;

        public static final int d_745sp = 0x7f0807ca;

        public static final int d_746dp = 0x7f0807cb;

        public static final int d_746sp = 0x7f0807cc;

        public static final int d_747dp = 0x7f0807cd;

        public static final int d_747sp = 0x7f0807ce;

        public static final int d_748dp = 0x7f0807cf;

        public static final int d_748sp = 0x7f0807d0;

        public static final int d_749dp = 0x7f0807d1;

        public static final int d_749sp = 0x7f0807d2;

        public static final int d_74dp = 0x7f0807d3;

        public static final int d_74sp = 0x7f0807d4;

        public static final int d_750dp = 0x7f0807d5;

        public static final int d_750sp = 0x7f0807d6;

        public static final int d_751dp = 0x7f0807d7;

        public static final int d_751sp = 0x7f0807d8;

        public static final int d_752dp = 0x7f0807d9;

        public static final int d_752sp = 0x7f0807da;

        public static final int d_753dp = 0x7f0807db;

        public static final int d_753sp = 0x7f0807dc;

        public static final int d_754dp = 0x7f0807dd;

        public static final int d_754sp = 0x7f0807de;

        public static final int d_755dp = 0x7f0807df;

        public static final int d_755sp = 0x7f0807e0;

        public static final int d_756dp = 0x7f0807e1;

        public static final int d_756sp = 0x7f0807e2;

        public static final int d_757dp = 0x7f0807e3;

        public static final int d_757sp = 0x7f0807e4;

        public static final int d_758dp = 0x7f0807e5;

        public static final int d_758sp = 0x7f0807e6;

        public static final int d_759dp = 0x7f0807e7;

        public static final int d_759sp = 0x7f0807e8;

        public static final int d_75dp = 0x7f0807e9;

        public static final int d_75sp = 0x7f0807ea;

        public static final int d_760dp = 0x7f0807eb;

        public static final int d_760sp = 0x7f0807ec;

        public static final int d_761dp = 0x7f0807ed;

        public static final int d_761sp = 0x7f0807ee;

        public static final int d_762dp = 0x7f0807ef;

        public static final int d_762sp = 0x7f0807f0;

        public static final int d_763dp = 0x7f0807f1;

        public static final int d_763sp = 0x7f0807f2;

        public static final int d_764dp = 0x7f0807f3;

        public static final int d_764sp = 0x7f0807f4;

        public static final int d_765dp = 0x7f0807f5;

        public static final int d_765sp = 0x7f0807f6;

        public static final int d_766dp = 0x7f0807f7;

        public static final int d_766sp = 0x7f0807f8;

        public static final int d_767dp = 0x7f0807f9;

        public static final int d_767sp = 0x7f0807fa;

        public static final int d_768dp = 0x7f0807fb;

        public static final int d_768sp = 0x7f0807fc;

        public static final int d_769dp = 0x7f0807fd;

        public static final int d_769sp = 0x7f0807fe;

        public static final int d_76dp = 0x7f0807ff;

        public static final int d_76sp = 0x7f080800;

        public static final int d_770dp = 0x7f080801;

        public static final int d_770sp = 0x7f080802;

        public static final int d_771dp = 0x7f080803;

        public static final int d_771sp = 0x7f080804;

        public static final int d_772dp = 0x7f080805;

        public static final int d_772sp = 0x7f080806;

        public static final int d_773dp = 0x7f080807;

        public static final int d_773sp = 0x7f080808;

        public static final int d_774dp = 0x7f080809;

        public static final int d_774sp = 0x7f08080a;

        public static final int d_775dp = 0x7f08080b;

        public static final int d_775sp = 0x7f08080c;

        public static final int d_776dp = 0x7f08080d;

        public static final int d_776sp = 0x7f08080e;

        public static final int d_777dp = 0x7f08080f;

        public static final int d_777sp = 0x7f080810;

        public static final int d_778dp = 0x7f080811;

        public static final int d_778sp = 0x7f080812;

        public static final int d_779dp = 0x7f080813;

        public static final int d_779sp = 0x7f080814;

        public static final int d_77dp = 0x7f080815;

        public static final int d_77sp = 0x7f080816;

        public static final int d_780dp = 0x7f080817;

        public static final int d_780sp = 0x7f080818;

        public static final int d_781dp = 0x7f080819;

        public static final int d_781sp = 0x7f08081a;

        public static final int d_782dp = 0x7f08081b;

        public static final int d_782sp = 0x7f08081c;

        public static final int d_783dp = 0x7f08081d;

        public static final int d_783sp = 0x7f08081e;

        public static final int d_784dp = 0x7f08081f;

        public static final int d_784sp = 0x7f080820;

        public static final int d_785dp = 0x7f080821;

        public static final int d_785sp = 0x7f080822;
		public static final int d_786dp=0x7f080823;
		public static final int d_786sp=0x7f080824;
		public static final int d_787dp=0x7f080825;
		public static final int d_787sp=0x7f080826;
		public static final int d_788dp=0x7f080827;
		public static final int d_788sp=0x7f080828;
		public static final int d_789dp=0x7f080829;
		public static final int d_789sp=0x7f08082a;
		public static final int d_78dp=0x7f08082b;
		public static final int d_78sp=0x7f08082c;
		public static final int d_790dp=0x7f08082d;
		public static final int d_790sp=0x7f08082e;
		public static final int d_791dp=0x7f08082f;
		public static final int d_791sp=0x7f080830;
		public static final int d_792dp=0x7f080831;
		public static final int d_792sp=0x7f080832;
		public static final int d_793dp=0x7f080833;
		public static final int d_793sp=0x7f080834;
		public static final int d_794dp=0x7f080835;
		public static final int d_794sp=0x7f080836;
		public static final int d_795dp=0x7f080837;
		public static final int d_795sp=0x7f080838;
		public static final int d_796dp=0x7f080839;
		public static final int d_796sp=0x7f08083a;
		public static final int d_797dp=0x7f08083b;
		public static final int d_797sp=0x7f08083c;
		public static final int d_798dp=0x7f08083d;
		public static final int d_798sp=0x7f08083e;
		public static final int d_799dp=0x7f08083f;
		public static final int d_799sp=0x7f080840;
		public static final int d_79dp=0x7f080841;
		public static final int d_79sp=0x7f080842;
		public static final int d_7dp=0x7f080843;
		public static final int d_7sp=0x7f080844;
		public static final int d_800dp=0x7f080845;
		public static final int d_800sp=0x7f080846;
		public static final int d_801dp=0x7f080847;
		public static final int d_801sp=0x7f080848;
		public static final int d_802dp=0x7f080849;
		public static final int d_802sp=0x7f08084a;
		public static final int d_803dp=0x7f08084b;
		public static final int d_803sp=0x7f08084c;
		public static final int d_804dp=0x7f08084d;
		public static final int d_804sp=0x7f08084e;
		public static final int d_805dp=0x7f08084f;
		public static final int d_805sp=0x7f080850;
		public static final int d_806dp=0x7f080851;
		public static final int d_806sp=0x7f080852;
		public static final int d_807dp=0x7f080853;
		public static final int d_807sp=0x7f080854;
		public static final int d_808dp=0x7f080855;
		public static final int d_808sp=0x7f080856;
		public static final int d_809dp=0x7f080857;
		public static final int d_809sp=0x7f080858;
		public static final int d_80dp=0x7f080859;
		public static final int d_80sp=0x7f08085a;
		public static final int d_810dp=0x7f08085b;
		public static final int d_810sp=0x7f08085c;
		public static final int d_811dp=0x7f08085d;
		public static final int d_811sp=0x7f08085e;
		public static final int d_812dp=0x7f08085f;
		public static final int d_812sp=0x7f080860;
		public static final int d_813dp=0x7f080861;
		public static final int d_813sp=0x7f080862;
		public static final int d_814dp=0x7f080863;
		public static final int d_814sp=0x7f080864;
		public static final int d_815dp=0x7f080865;
		public static final int d_815sp=0x7f080866;
		public static final int d_816dp=0x7f080867;
		public static final int d_816sp=0x7f080868;
		public static final int d_817dp=0x7f080869;
		public static final int d_817sp=0x7f08086a;
		public static final int d_818dp=0x7f08086b;
		public static final int d_818sp=0x7f08086c;
		public static final int d_819dp=0x7f08086d;
		public static final int d_819sp=0x7f08086e;
		public static final int d_81dp=0x7f08086f;
		public static final int d_81sp=0x7f080870;
		public static final int d_820dp=0x7f080871;
		public static final int d_820sp=0x7f080872;
		public static final int d_821dp=0x7f080873;
		public static final int d_821sp=0x7f080874;
		public static final int d_822dp=0x7f080875;
		public static final int d_822sp=0x7f080876;
		public static final int d_823dp=0x7f080877;
		public static final int d_823sp=0x7f080878;
		public static final int d_824dp=0x7f080879;
		public static final int d_824sp=0x7f08087a;
		public static final int d_825dp=0x7f08087b;
		public static final int d_825sp=0x7f08087c;
		public static final int d_826dp=0x7f08087d;
		public static final int d_826sp=0x7f08087e;
		public static final int d_827dp=0x7f08087f;
		public static final int d_827sp=0x7f080880;
		public static final int d_828dp=0x7f080881;
		public static final int d_828sp=0x7f080882;
		public static final int d_829dp=0x7f080883;
		public static final int d_829sp=0x7f080884;
		public static final int d_82dp=0x7f080885;
		public static final int d_82sp=0x7f080886;
		public static final int d_830dp=0x7f080887;
		public static final int d_830sp=0x7f080888;
		public static final int d_831dp=0x7f080889;
		public static final int d_831sp=0x7f08088a;
		public static final int d_832dp=0x7f08088b;
		public static final int d_832sp=0x7f08088c;
		public static final int d_833dp=0x7f08088d;
		public static final int d_833sp=0x7f08088e;
		public static final int d_834dp=0x7f08088f;
		public static final int d_834sp=0x7f080890;
		public static final int d_835dp=0x7f080891;
		public static final int d_835sp=0x7f080892;
		public static final int d_836dp=0x7f080893;
		public static final int d_836sp=0x7f080894;
		public static final int d_837dp=0x7f080895;
		public static final int d_837sp=0x7f080896;
		public static final int d_838dp=0x7f080897;
		public static final int d_838sp=0x7f080898;
		public static final int d_839dp=0x7f080899;
		public static final int d_839sp=0x7f08089a;
		public static final int d_83dp=0x7f08089b;
		public static final int d_83sp=0x7f08089c;
		public static final int d_840dp=0x7f08089d;
		public static final int d_840sp=0x7f08089e;
		public static final int d_841dp=0x7f08089f;
		public static final int d_841sp=0x7f0808a0;
		public static final int d_842dp=0x7f0808a1;
		public static final int d_842sp=0x7f0808a2;
		public static final int d_843dp=0x7f0808a3;
		public static final int d_843sp=0x7f0808a4;
		public static final int d_844dp=0x7f0808a5;
		public static final int d_844sp=0x7f0808a6;
		public static final int d_845dp=0x7f0808a7;
		public static final int d_845sp=0x7f0808a8;
		public static final int d_846dp=0x7f0808a9;
		public static final int d_846sp=0x7f0808aa;
		public static final int d_847dp=0x7f0808ab;
		public static final int d_847sp=0x7f0808ac;
		public static final int d_848dp=0x7f0808ad;
		public static final int d_848sp=0x7f0808ae;
		public static final int d_849dp=0x7f0808af;
		public static final int d_849sp=0x7f0808b0;
		public static final int d_84dp=0x7f0808b1;
		public static final int d_84sp=0x7f0808b2;
		public static final int d_850dp=0x7f0808b3;
		public static final int d_850sp=0x7f0808b4;
		public static final int d_851dp=0x7f0808b5;
		public static final int d_851sp=0x7f0808b6;
		public static final int d_852dp=0x7f0808b7;
		public static final int d_852sp=0x7f0808b8;
		public static final int d_853dp=0x7f0808b9;
		public static final int d_853sp=0x7f0808ba;
		public static final int d_854dp=0x7f0808bb;
		public static final int d_854sp=0x7f0808bc;
		public static final int d_855dp=0x7f0808bd;
		public static final int d_855sp=0x7f0808be;
		public static final int d_856dp=0x7f0808bf;
		public static final int d_856sp=0x7f0808c0;
		public static final int d_857dp=0x7f0808c1;
		public static final int d_857sp=0x7f0808c2;
		public static final int d_858dp=0x7f0808c3;
		public static final int d_858sp=0x7f0808c4;
		public static final int d_859dp=0x7f0808c5;
		public static final int d_859sp=0x7f0808c6;
		public static final int d_85dp=0x7f0808c7;
		public static final int d_85sp=0x7f0808c8;
		public static final int d_860dp=0x7f0808c9;
		public static final int d_860sp=0x7f0808ca;
		public static final int d_861dp=0x7f0808cb;
		public static final int d_861sp=0x7f0808cc;
		public static final int d_862dp=0x7f0808cd;
		public static final int d_862sp=0x7f0808ce;
		public static final int d_863dp=0x7f0808cf;
		public static final int d_863sp=0x7f0808d0;
		public static final int d_864dp=0x7f0808d1;
		public static final int d_864sp=0x7f0808d2;
		public static final int d_865dp=0x7f0808d3;
		public static final int d_865sp=0x7f0808d4;
		public static final int d_866dp=0x7f0808d5;
		public static final int d_866sp=0x7f0808d6;
		public static final int d_867dp=0x7f0808d7;
		public static final int d_867sp=0x7f0808d8;
		public static final int d_868dp=0x7f0808d9;
		public static final int d_868sp=0x7f0808da;
		public static final int d_869dp=0x7f0808db;
		public static final int d_869sp=0x7f0808dc;
		public static final int d_86dp=0x7f0808dd;
		public static final int d_86sp=0x7f0808de;
		public static final int d_870dp=0x7f0808df;
		public static final int d_870sp=0x7f0808e0;
		public static final int d_871dp=0x7f0808e1;
		public static final int d_871sp=0x7f0808e2;
		public static final int d_872dp=0x7f0808e3;
		public static final int d_872sp=0x7f0808e4;
		public static final int d_873dp=0x7f0808e5;
		public static final int d_873sp=0x7f0808e6;
		public static final int d_874dp=0x7f0808e7;
		public static final int d_874sp=0x7f0808e8;
		public static final int d_875dp=0x7f0808e9;
		public static final int d_875sp=0x7f0808ea;
		public static final int d_876dp=0x7f0808eb;
		public static final int d_876sp=0x7f0808ec;
		public static final int d_877dp=0x7f0808ed;
		public static final int d_877sp=0x7f0808ee;
		public static final int d_878dp=0x7f0808ef;
		public static final int d_878sp=0x7f0808f0;
		public static final int d_879dp=0x7f0808f1;
		public static final int d_879sp=0x7f0808f2;
		public static final int d_87dp=0x7f0808f3;
		public static final int d_87sp=0x7f0808f4;
		public static final int d_880dp=0x7f0808f5;
		public static final int d_880sp=0x7f0808f6;
		public static final int d_881dp=0x7f0808f7;
		public static final int d_881sp=0x7f0808f8;
		public static final int d_882dp=0x7f0808f9;
		public static final int d_882sp=0x7f0808fa;
		public static final int d_883dp=0x7f0808fb;
		public static final int d_883sp=0x7f0808fc;
		public static final int d_884dp=0x7f0808fd;
		public static final int d_884sp=0x7f0808fe;
		public static final int d_885dp=0x7f0808ff;
		public static final int d_885sp=0x7f080900;
		public static final int d_886dp=0x7f080901;
		public static final int d_886sp=0x7f080902;
		public static final int d_887dp=0x7f080903;
		public static final int d_887sp=0x7f080904;
		public static final int d_888dp=0x7f080905;
		public static final int d_888sp=0x7f080906;
		public static final int d_889dp=0x7f080907;
		public static final int d_889sp=0x7f080908;
		public static final int d_88dp=0x7f080909;
		public static final int d_88sp=0x7f08090a;
		public static final int d_890dp=0x7f08090b;
		public static final int d_890sp=0x7f08090c;
		public static final int d_891dp=0x7f08090d;
		public static final int d_891sp=0x7f08090e;
		public static final int d_892dp=0x7f08090f;
		public static final int d_892sp=0x7f080910;
		public static final int d_893dp=0x7f080911;
		public static final int d_893sp=0x7f080912;
		public static final int d_894dp=0x7f080913;
		public static final int d_894sp=0x7f080914;
		public static final int d_895dp=0x7f080915;
		public static final int d_895sp=0x7f080916;
		public static final int d_896dp=0x7f080917;
		public static final int d_896sp=0x7f080918;
		public static final int d_897dp=0x7f080919;
		public static final int d_897sp=0x7f08091a;
		public static final int d_898dp=0x7f08091b;
		public static final int d_898sp=0x7f08091c;
		public static final int d_899dp=0x7f08091d;
		public static final int d_899sp=0x7f08091e;
		public static final int d_89dp=0x7f08091f;
		public static final int d_89sp=0x7f080920;
		public static final int d_8dp=0x7f080921;
		public static final int d_8sp=0x7f080922;
		public static final int d_900dp=0x7f080923;
		public static final int d_900sp=0x7f080924;
		public static final int d_901dp=0x7f080925;
		public static final int d_901sp=0x7f080926;
		public static final int d_902dp=0x7f080927;
		public static final int d_902sp=0x7f080928;
		public static final int d_903dp=0x7f080929;
		public static final int d_903sp=0x7f08092a;
		public static final int d_904dp=0x7f08092b;
		public static final int d_904sp=0x7f08092c;
		public static final int d_905dp=0x7f08092d;
		public static final int d_905sp=0x7f08092e;
		public static final int d_906dp=0x7f08092f;
		public static final int d_906sp=0x7f080930;
		public static final int d_907dp=0x7f080931;
		public static final int d_907sp=0x7f080932;
		public static final int d_908dp=0x7f080933;
		public static final int d_908sp=0x7f080934;
		public static final int d_909dp=0x7f080935;
		public static final int d_909sp=0x7f080936;
		public static final int d_90dp=0x7f080937;
		public static final int d_90sp=0x7f080938;
		public static final int d_910dp=0x7f080939;
		public static final int d_910sp=0x7f08093a;
		public static final int d_911dp=0x7f08093b;
		public static final int d_911sp=0x7f08093c;
		public static final int d_912dp=0x7f08093d;
		public static final int d_912sp=0x7f08093e;
		public static final int d_913dp=0x7f08093f;
		public static final int d_913sp=0x7f080940;
		public static final int d_914dp=0x7f080941;
		public static final int d_914sp=0x7f080942;
		public static final int d_915dp=0x7f080943;
		public static final int d_915sp=0x7f080944;
		public static final int d_916dp=0x7f080945;
		public static final int d_916sp=0x7f080946;
		public static final int d_917dp=0x7f080947;
		public static final int d_917sp=0x7f080948;
		public static final int d_918dp=0x7f080949;
		public static final int d_918sp=0x7f08094a;
		public static final int d_919dp=0x7f08094b;
		public static final int d_919sp=0x7f08094c;
		public static final int d_91dp=0x7f08094d;
		public static final int d_91sp=0x7f08094e;
		public static final int d_920dp=0x7f08094f;
		public static final int d_920sp=0x7f080950;
		public static final int d_921dp=0x7f080951;
		public static final int d_921sp=0x7f080952;
		public static final int d_922dp=0x7f080953;
		public static final int d_922sp=0x7f080954;
		public static final int d_923dp=0x7f080955;
		public static final int d_923sp=0x7f080956;
		public static final int d_924dp=0x7f080957;
		public static final int d_924sp=0x7f080958;
		public static final int d_925dp=0x7f080959;
		public static final int d_925sp=0x7f08095a;
		public static final int d_926dp=0x7f08095b;
		public static final int d_926sp=0x7f08095c;
		public static final int d_927dp=0x7f08095d;
		public static final int d_927sp=0x7f08095e;
		public static final int d_928dp=0x7f08095f;
		public static final int d_928sp=0x7f080960;
		public static final int d_929dp=0x7f080961;
		public static final int d_929sp=0x7f080962;
		public static final int d_92dp=0x7f080963;
		public static final int d_92sp=0x7f080964;
		public static final int d_930dp=0x7f080965;
		public static final int d_930sp=0x7f080966;
		public static final int d_931dp=0x7f080967;
		public static final int d_931sp=0x7f080968;
		public static final int d_932dp=0x7f080969;
		public static final int d_932sp=0x7f08096a;
		public static final int d_933dp=0x7f08096b;
		public static final int d_933sp=0x7f08096c;
		public static final int d_934dp=0x7f08096d;
		public static final int d_934sp=0x7f08096e;
		public static final int d_935dp=0x7f08096f;
		public static final int d_935sp=0x7f080970;
		public static final int d_936dp=0x7f080971;
		public static final int d_936sp=0x7f080972;
		public static final int d_937dp=0x7f080973;
		public static final int d_937sp=0x7f080974;
		public static final int d_938dp=0x7f080975;
		public static final int d_938sp=0x7f080976;
		public static final int d_939dp=0x7f080977;
		public static final int d_939sp=0x7f080978;
		public static final int d_93dp=0x7f080979;
		public static final int d_93sp=0x7f08097a;
		public static final int d_940dp=0x7f08097b;
		public static final int d_940sp=0x7f08097c;
		public static final int d_941dp=0x7f08097d;
		public static final int d_941sp=0x7f08097e;
		public static final int d_942dp=0x7f08097f;
		public static final int d_942sp=0x7f080980;
		public static final int d_943dp=0x7f080981;
		public static final int d_943sp=0x7f080982;
		public static final int d_944dp=0x7f080983;
		public static final int d_944sp=0x7f080984;
		public static final int d_945dp=0x7f080985;
		public static final int d_945sp=0x7f080986;
		public static final int d_946dp=0x7f080987;
		public static final int d_946sp=0x7f080988;
		public static final int d_947dp=0x7f080989;
		public static final int d_947sp=0x7f08098a;
		public static final int d_948dp=0x7f08098b;
		public static final int d_948sp=0x7f08098c;
		public static final int d_949dp=0x7f08098d;
		public static final int d_949sp=0x7f08098e;
		public static final int d_94dp=0x7f08098f;
		public static final int d_94sp=0x7f080990;
		public static final int d_950dp=0x7f080991;
		public static final int d_950sp=0x7f080992;
		public static final int d_951dp=0x7f080993;
		public static final int d_951sp=0x7f080994;
		public static final int d_952dp=0x7f080995;
		public static final int d_952sp=0x7f080996;
		public static final int d_953dp=0x7f080997;
		public static final int d_953sp=0x7f080998;
		public static final int d_954dp=0x7f080999;
		public static final int d_954sp=0x7f08099a;
		public static final int d_955dp=0x7f08099b;
		public static final int d_955sp=0x7f08099c;
		public static final int d_956dp=0x7f08099d;
		public static final int d_956sp=0x7f08099e;
		public static final int d_957dp=0x7f08099f;
		public static final int d_957sp=0x7f0809a0;
		public static final int d_958dp=0x7f0809a1;
		public static final int d_958sp=0x7f0809a2;
		public static final int d_959dp=0x7f0809a3;
		public static final int d_959sp=0x7f0809a4;
		public static final int d_95dp=0x7f0809a5;
		public static final int d_95sp=0x7f0809a6;
		public static final int d_960dp=0x7f0809a7;
		public static final int d_960sp=0x7f0809a8;
		public static final int d_961dp=0x7f0809a9;
		public static final int d_961sp=0x7f0809aa;
		public static final int d_962dp=0x7f0809ab;
		public static final int d_962sp=0x7f0809ac;
		public static final int d_963dp=0x7f0809ad;
		public static final int d_963sp=0x7f0809ae;
		public static final int d_964dp=0x7f0809af;
		public static final int d_964sp=0x7f0809b0;
		public static final int d_965dp=0x7f0809b1;
		public static final int d_965sp=0x7f0809b2;
		public static final int d_966dp=0x7f0809b3;
		public static final int d_966sp=0x7f0809b4;
		public static final int d_967dp=0x7f0809b5;
		public static final int d_967sp=0x7f0809b6;
		public static final int d_968dp=0x7f0809b7;
		public static final int d_968sp=0x7f0809b8;
		public static final int d_969dp=0x7f0809b9;
		public static final int d_969sp=0x7f0809ba;
		public static final int d_96dp=0x7f0809bb;
		public static final int d_96sp=0x7f0809bc;
		public static final int d_970dp=0x7f0809bd;
		public static final int d_970sp=0x7f0809be;
		public static final int d_971dp=0x7f0809bf;
		public static final int d_971sp=0x7f0809c0;
		public static final int d_972dp=0x7f0809c1;
		public static final int d_972sp=0x7f0809c2;
		public static final int d_973dp=0x7f0809c3;
		public static final int d_973sp=0x7f0809c4;
		public static final int d_974dp=0x7f0809c5;
		public static final int d_974sp=0x7f0809c6;
		public static final int d_975dp=0x7f0809c7;
		public static final int d_975sp=0x7f0809c8;
		public static final int d_976dp=0x7f0809c9;
		public static final int d_976sp=0x7f0809ca;
		public static final int d_977dp=0x7f0809cb;
		public static final int d_977sp=0x7f0809cc;
		public static final int d_978dp=0x7f0809cd;
		public static final int d_978sp=0x7f0809ce;
		public static final int d_979dp=0x7f0809cf;
		public static final int d_979sp=0x7f0809d0;
		public static final int d_97dp=0x7f0809d1;
		public static final int d_97sp=0x7f0809d2;
		public static final int d_980dp=0x7f0809d3;
		public static final int d_980sp=0x7f0809d4;
		public static final int d_981dp=0x7f0809d5;
		public static final int d_981sp=0x7f0809d6;
		public static final int d_982dp=0x7f0809d7;
		public static final int d_982sp=0x7f0809d8;
		public static final int d_983dp=0x7f0809d9;
		public static final int d_983sp=0x7f0809da;
		public static final int d_984dp=0x7f0809db;
		public static final int d_984sp=0x7f0809dc;
		public static final int d_985dp=0x7f0809dd;
		public static final int d_985sp=0x7f0809de;
		public static final int d_986dp=0x7f0809df;
		public static final int d_986sp=0x7f0809e0;
		public static final int d_987dp=0x7f0809e1;
		public static final int d_987sp=0x7f0809e2;
		public static final int d_988dp=0x7f0809e3;
		public static final int d_988sp=0x7f0809e4;
		public static final int d_989dp=0x7f0809e5;
		public static final int d_989sp=0x7f0809e6;
		public static final int d_98dp=0x7f0809e7;
		public static final int d_98sp=0x7f0809e8;
		public static final int d_990dp=0x7f0809e9;
		public static final int d_990sp=0x7f0809ea;
		public static final int d_991dp=0x7f0809eb;
		public static final int d_991sp=0x7f0809ec;
		public static final int d_992dp=0x7f0809ed;
		public static final int d_992sp=0x7f0809ee;
		public static final int d_993dp=0x7f0809ef;
		public static final int d_993sp=0x7f0809f0;
		public static final int d_994dp=0x7f0809f1;
		public static final int d_994sp=0x7f0809f2;
		public static final int d_995dp=0x7f0809f3;
		public static final int d_995sp=0x7f0809f4;
		public static final int d_996dp=0x7f0809f5;
		public static final int d_996sp=0x7f0809f6;
		public static final int d_997dp=0x7f0809f7;
		public static final int d_997sp=0x7f0809f8;
		public static final int d_998dp=0x7f0809f9;
		public static final int d_998sp=0x7f0809fa;
		public static final int d_999dp=0x7f0809fb;
		public static final int d_999sp=0x7f0809fc;
		public static final int d_99dp=0x7f0809fd;
		public static final int d_99sp=0x7f0809fe;
		public static final int d_9dp=0x7f0809ff;
		public static final int d_9sp=0x7f080a00;
	}

	public static final class color {
		public static final int dimGray=0x7f0a005d;
		public static final int transparent=0x7f0a00c0;
	}

}
