package com.zalveno.tvui;

public final class R {

    public static final class dimen {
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

    }

}
