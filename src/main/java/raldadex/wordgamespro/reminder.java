package raldadex.wordgamespro; public class reminder { }
