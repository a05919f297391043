/*
 * Holds one profile as code, msg and a DataBean that stores several parts twice: jibenziliao,
 * xiangxiziliao and yaoqiu each appear as a String and again as a structured map bean. The three
 * map beans implement Serializable and DataBean does not, so a map bean can be serialized alone
 * but DataBean cannot. DataBean has no setters, so its values are read-only from other classes.
 */
package com.fenlania.tuodan.bean;

import java.io.Serializable;

/**
 * Response of "personal/personalData".
 */
public class PersonInfoBean {

    private int code;
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String age;
        private String aihao;
        /**
         * aihaomap is a plain String, unlike the three map fields below, which are typed beans.
         */
        private String aihaomap;
        private String checkingHeadimg;
        private String city;
        private String degree;
        /**
         * face, phone, shiming and xueli are ints and read 0 when unassigned; the other fields are
         * Strings or beans and read null.
         */
        private int face;
        /**
         * headimg and checkingHeadimg are two separate Strings that this class does not link.
         */
        private String headimg;
        /**
         * A single String, not a list.
         */
        private String imgs;
        private String intro;
        /**
         * The text form and the map form of each part are separate fields; nothing here derives
         * one from the other, so they can disagree.
         */
        private String jibenziliao;
        private JibenziliaomapBean jibenziliaomap;
        private String name;
        private int phone;
        private int shiming;
        private String xiangxiziliao;
        private XiangxiziliaomapBean xiangxiziliaomap;
        private int xueli;
        private String yaoqiu;
        /**
         * Each map bean is null when unassigned, so read its fields only after a null check:
         * getYaoqiumap().getAgeStart() throws NullPointerException when yaoqiumap is null.
         */
        private YaoqiumapBean yaoqiumap;

        public String getAge() {
            return age;
        }

        public String getAihao() {
            return aihao;
        }

        public String getAihaomap() {
            return aihaomap;
        }

        public String getCheckingHeadimg() {
            return checkingHeadimg;
        }

        public String getCity() {
            return city;
        }

        public String getDegree() {
            return degree;
        }

        public int getFace() {
            return face;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getImgs() {
            return imgs;
        }

        public String getIntro() {
            return intro;
        }

        public String getJibenziliao() {
            return jibenziliao;
        }

        public JibenziliaomapBean getJibenziliaomap() {
            return jibenziliaomap;
        }

        public String getName() {
            return name;
        }

        public int getPhone() {
            return phone;
        }

        public int getShiming() {
            return shiming;
        }

        public String getXiangxiziliao() {
            return xiangxiziliao;
        }

        public XiangxiziliaomapBean getXiangxiziliaomap() {
            return xiangxiziliaomap;
        }

        public int getXueli() {
            return xueli;
        }

        public String getYaoqiu() {
            return yaoqiu;
        }

        public YaoqiumapBean getYaoqiumap() {
            return yaoqiumap;
        }

        /**
         * Implements Serializable, and its fields are all Strings, which are serializable too, so
         * writing one through Java serialization succeeds.
         */
        public static class JibenziliaomapBean implements Serializable {

            /**
             * age and birthday sit side by side; nothing here derives one from the other, so they
             * can disagree.
             */
            private String age;
            private String birthday;
            private String blood;
            private String car;
            private String child;
            private String education;
            /**
             * height and weight are Strings, so compare them only after parsing:
             * Integer.parseInt("170") gives 170, and a blank value throws NumberFormatException.
             */
            private String height;
            private String house;
            private String huji;
            private String income;
            private String liveArea;
            private String maritalStatus;
            private String name;
            private String nation;
            private String sex;
            private String weight;
            /**
             * zodiac and zodiacCn are two separate Strings; neither is computed from the other
             * here.
             */
            private String zodiac;
            private String zodiacCn;

            public String getAge() {
                return age;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getBlood() {
                return blood;
            }

            public String getCar() {
                return car;
            }

            public String getChild() {
                return child;
            }

            public String getEducation() {
                return education;
            }

            public String getHeight() {
                return height;
            }

            public String getHouse() {
                return house;
            }

            public String getHuji() {
                return huji;
            }

            public String getIncome() {
                return income;
            }

            public String getLiveArea() {
                return liveArea;
            }

            public String getMaritalStatus() {
                return maritalStatus;
            }

            public String getName() {
                return name;
            }

            public String getNation() {
                return nation;
            }

            public String getSex() {
                return sex;
            }

            public String getWeight() {
                return weight;
            }

            public String getZodiac() {
                return zodiac;
            }

            public String getZodiacCn() {
                return zodiacCn;
            }
        }

        /**
         * Same pattern as the basic map bean: Serializable, only String fields, and every value
         * read-only.
         */
        public static class XiangxiziliaomapBean implements Serializable {

            private String company;
            private String cooking;
            private String drink;
            /**
             * This face is a String, while DataBean's own face is an int; they are different
             * fields.
             */
            private String face;
            private String faith;
            private String job;
            private String life;
            private String liveWithParent;
            private String marry;
            /**
             * marry and marryTime are separate Strings with no check linking them.
             */
            private String marryTime;
            private String ranking;
            private String school;
            private String smoke;
            private String wantChild;
            private String workArea;

            public String getCompany() {
                return company;
            }

            public String getCooking() {
                return cooking;
            }

            public String getDrink() {
                return drink;
            }

            public String getFace() {
                return face;
            }

            public String getFaith() {
                return faith;
            }

            public String getJob() {
                return job;
            }

            public String getLife() {
                return life;
            }

            public String getLiveWithParent() {
                return liveWithParent;
            }

            public String getMarry() {
                return marry;
            }

            public String getMarryTime() {
                return marryTime;
            }

            public String getRanking() {
                return ranking;
            }

            public String getSchool() {
                return school;
            }

            public String getSmoke() {
                return smoke;
            }

            public String getWantChild() {
                return wantChild;
            }

            public String getWorkArea() {
                return workArea;
            }
        }

        /**
         * Holds ranges as paired Start and End Strings for age, height and weight, plus
         * single-value fields; Serializable like the other two map beans.
         */
        public static class YaoqiumapBean implements Serializable {

            /**
             * Start and End are not checked against each other here, so a start above its end is
             * kept as is; parse both before testing a value, e.g. ageStart "25" and ageEnd "30"
             * admit 28 since 25 <= 28 and 28 <= 30.
             */
            private String ageEnd;
            private String ageStart;
            private String blood;
            private String car;
            private String child;
            /**
             * city and headimg here are separate fields from DataBean's city and headimg despite
             * sharing names.
             */
            private String city;
            private String company;
            private String drink;
            private String education;
            private String faith;
            private String headimg;
            /**
             * heightStart and heightEnd, like weightStart and weightEnd, are Strings, so a text
             * comparison puts "180" before "90"; parse to numbers first.
             */
            private String heightEnd;
            private String heightStart;
            private String house;
            /**
             * income exists both in the basic map bean and here as a String; the two are separate
             * fields.
             */
            private String income;
            private String job;
            private String maritalStatus;
            private String smoke;
            private String wantChild;
            private String weightEnd;
            private String weightStart;
            private String workArea;
            /**
             * This zodiac has no Cn counterpart, unlike the pair in the basic map bean.
             */
            private String zodiac;

            public String getAgeEnd() {
                return ageEnd;
            }

            public String getAgeStart() {
                return ageStart;
            }

            public String getBlood() {
                return blood;
            }

            public String getCar() {
                return car;
            }

            public String getChild() {
                return child;
            }

            public String getCity() {
                return city;
            }

            public String getCompany() {
                return company;
            }

            public String getDrink() {
                return drink;
            }

            public String getEducation() {
                return education;
            }

            public String getFaith() {
                return faith;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getHeightEnd() {
                return heightEnd;
            }

            public String getHeightStart() {
                return heightStart;
            }

            public String getHouse() {
                return house;
            }

            public String getIncome() {
                return income;
            }

            public String getJob() {
                return job;
            }

            public String getMaritalStatus() {
                return maritalStatus;
            }

            public String getSmoke() {
                return smoke;
            }

            public String getWantChild() {
                return wantChild;
            }

            public String getWeightEnd() {
                return weightEnd;
            }

            public String getWeightStart() {
                return weightStart;
            }

            public String getWorkArea() {
                return workArea;
            }

            public String getZodiac() {
                return zodiac;
            }
        }
    }
}
